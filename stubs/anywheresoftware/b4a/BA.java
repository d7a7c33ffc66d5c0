// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/** Holds a module's subs and raises its events. */
public class BA {
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The live BA of each module (activity or service), by class name. */
    public static final HashMap<String, BA> modules = new HashMap<>();

    public final Context context;
    public final ViewGroup vg;
    public final String className;
    public Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public Service service;
    private final BA sharedProcessBA;
    private final HashMap<String, ResumableSub> waiting = new HashMap<>();
    private boolean paused;
    private Exception lastException;

    /** A module's BA (sharedProcessBA null) or an activity's BA that shares its module's BA. */
    public BA(Context context, ViewGroup vg, BA sharedProcessBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.sharedProcessBA = sharedProcessBA;
        this.className = className;
        Common.Density = context.getResources().getDisplayMetrics().density;
        if (sharedProcessBA != null) {
            htSubs = sharedProcessBA.htSubs;
            return;
        }
        if (applicationContext != context.getApplicationContext()) {
            // a new process: nothing of an earlier one is live
            applicationContext = context.getApplicationContext();
            modules.clear();
        }
        modules.put(className, this);
    }

    /** A class module's BA: its context is the caller's. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.vg = parent.vg;
        this.sharedProcessBA = null;
        this.className = className;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    /** Each public method named _sub is kept under "sub". */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_") && !m.getName().startsWith("__"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * A resumable sub waiting for the event is resumed first; else the sub is called. A missing sub
     * is skipped unless throwErrorIfMissingSub; no event reaches a paused module unless allowed.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (sharedProcessBA != null)
            return sharedProcessBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        if (paused && !allowDuringPause)
            return null;
        event = event.toLowerCase(cul);
        try {
            ResumableSub rs = waiting.remove(event);
            if (rs != null) {
                rs.resume(this, params);
                return null;
            }
            senderHolder.set(sender);
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found in " + className);
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises the event on the main thread. */
    public void raiseEventFromDifferentThread(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void waitFor(String event, ResumableSub rs) {
        (sharedProcessBA != null ? sharedProcessBA : this).waiting.put(event.toLowerCase(cul), rs);
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    /** Calls the module's hook method of that name, if it has one. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs.get(hook);
        if (m == null)
            return false;
        try {
            m.invoke(target, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** A sub that waits: resume runs it on from its state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide {
    }
}
