// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** A service module's helper. */
public class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** This stand-in keeps no process-wide service state, so there is nothing to prepare. */
    public static void init() {
    }

    /** Joins the starter service with the activities that wait for its Service_Create. */
    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        /** Starts the service again; the intent carries the broadcast under b4a_internal_intent. */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean fromReceiver, Class<?> baClass) {
            context.startService(intent);
        }

        /** Runs the start now, unless work that waits for the starter is still queued: then false. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!waitForLayouts.isEmpty())
                return false;
            handleStart.run();
            return true;
        }

        /** Queued work runs, in order, when the starter has been created; each removes itself when done. */
        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            waitForLayouts.remove(0);
        }

        public static void runWaitForLayouts() {
            for (Runnable r : new ArrayList<>(waitForLayouts))
                r.run();
        }

        /** The intent that started the service, or the one a receiver carried under b4a_internal_intent. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            Intent carried = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(carried != null ? carried : intent);
            return iw;
        }
    }
}
