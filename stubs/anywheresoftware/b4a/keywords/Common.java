// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.keywords;

import android.util.Log;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/** The keywords that modules call. */
public class Common {
    public static float Density = 1f;
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static final File File = new File();

    public static class Colors {
        public static final int Red = 0xFFFF0000;
    }

    /** A custom view that the designer creates. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static void LogColor(String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    /** The resumable sub resumes when the event is raised. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // The sender filter is ignored in this stub, unlike B4A, where Wait For with a sender
        // resumes only on an event raised by that sender.
        ba.waitFor(event, rs);
    }

    /** The live BA of a module (its class) or of a class instance; null when it is not running. */
    private static BA target(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        return BA.modules.get(((Class<?>) component).getName());
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return CallSubNew2(ba, component, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object... args) {
        BA t = target(component);
        return t == null ? "" : t.raiseEvent(null, sub, args);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        BA.handler.post(() -> CallSubNew(ba, component, sub));
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        BA.handler.post(() -> CallSubNew2(ba, component, sub, arg));
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = target(component);
        return t != null && t.subExists(sub);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    /** A share of the screen's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
    }

    /** Events queued on the main thread still arrive in order after the current sub returns. */
    public static void DoEvents() {
    }
}
