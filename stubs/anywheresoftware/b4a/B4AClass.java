// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a;

/** A class module instance. */
public interface B4AClass {
    BA getBA();

    class ImplB4AClass implements B4AClass {
        public BA ba;

        @Override
        public BA getBA() {
            return ba;
        }
    }
}
