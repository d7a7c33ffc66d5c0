// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A view: bounds inside its absolute-layout parent, and its Click event. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Raises eventName_Click on a click when the module has that sub. */
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        String click = eventName.toLowerCase(BA.cul) + "_click";
        // Only Click is wired here; B4A also raises eventName_LongClick when that sub exists.
        if (ba.subExists(click))
            getObject().setOnClickListener(v -> ba.raiseEvent(getObject(), click));
    }

    private AbsoluteLayout.LayoutParams bounds() {
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public void setLeft(int left) {
        bounds().x = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        bounds().y = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        bounds().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        bounds().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }
}
