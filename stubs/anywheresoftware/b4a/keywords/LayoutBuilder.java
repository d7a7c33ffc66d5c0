// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/** Loads a layout and runs its designer script. */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        public ViewWrapperAndAnchor(ViewWrapper<View> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Grows each view's bounds and text with the screen, by the scale rate, against a 320x480 dip screen. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        float scale = (float) (1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1));
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
            lp.x = (int) (lp.x * scale);
            lp.y = (int) (lp.y * scale);
            if (lp.width > 0)
                lp.width = (int) (lp.width * scale);
            if (lp.height > 0)
                lp.height = (int) (lp.height * scale);
            view.setLayoutParams(lp);
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) view).getTextSize() * scale);
        }
    }

    /**
     * Inflates res/layout/name.xml into the parent, keeping XML order as z-order, and hands the views,
     * keyed by their id names, to designerscripts.LS_name with the parent's size.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context c = parent.getContext();
        String pkg = c.getPackageName();
        ViewGroup tree = (ViewGroup) LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", pkg), null);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        while (tree.getChildCount() > 0) {
            View v = tree.getChildAt(0);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            tree.removeViewAt(0);
            // Each view starts at 0,0 here and only the designer script places it, unlike B4A,
            // whose layout file holds each view's position.
            parent.addView(v, new AbsoluteLayout.LayoutParams(lp.width, lp.height, 0, 0));
            ViewWrapper<View> vw = new ViewWrapper<>();
            vw.setObject(v);
            String id = c.getResources().getResourceEntryName(v.getId());
            vw.innerInitialize(ba, id, true);
            views.put(id, new ViewWrapperAndAnchor(vw));
        }
        Class.forName(pkg + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
    }
}
