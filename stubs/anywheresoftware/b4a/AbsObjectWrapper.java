// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a;

/** Base of the wrappers: holds the wrapped object. */
public class AbsObjectWrapper<T> {
    private T object;

    /**
     * An unset object gives null here, unlike B4A, which throws when the object was not
     * initialized.
     */
    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
