// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    /**
     * Usable before Initialize here, unlike B4A, whose StringBuilder must be initialized first.
     */
    private StringBuilder sb = new StringBuilder();

    public void Initialize() {
        sb = new StringBuilder();
    }

    public StringBuilderWrapper Append(String text) {
        sb.append(text);
        return this;
    }

    public StringBuilderWrapper Insert(int offset, String text) {
        sb.insert(offset, text);
        return this;
    }

    public int getLength() {
        return sb.length();
    }

    public String ToString() {
        return sb.toString();
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
