// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    /** Puts the view where the designer's base panel was, with its bounds, and drops the base. */
    public static void replaceBaseWithView(PanelWrapper base, View view) {
        ViewGroup panel = base.getObject(), parent = (ViewGroup) panel.getParent();
        int index = parent.indexOfChild(panel);
        parent.removeView(panel);
        parent.addView(view, index, panel.getLayoutParams());
    }
}
