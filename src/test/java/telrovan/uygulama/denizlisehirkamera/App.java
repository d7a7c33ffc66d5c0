package telrovan.uygulama.denizlisehirkamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Does Android's part for the tests and the launcher. */
public final class App {
    /** Starts a new process with the activity, then creates the starter service that it started. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> activity) {
        // With processBA cleared, starter sets up its process globals again as for a new process.
        starter.processBA = null;
        ActivityController<T> controller = Robolectric.buildActivity(activity).setup();
        // Robolectric only records the service start, so the starter is built and started here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null)
            Robolectric.buildService(starter.class, started).create().startCommand(0, 1);
        idle();
        return controller;
    }

    /** A module made of the class's subs, on a new activity whose root (ba.vg) is an absolute layout. */
    public static BA module(Class<?> subs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbsoluteLayout root = new AbsoluteLayout(activity);
        activity.setContentView(root);
        BA module = new BA(activity, root, null, activity.getPackageName(), subs.getName());
        module.loadHtSubs(subs);
        return module;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, for work done on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, which is about five seconds before timing out.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling in each round runs the work that other threads posted back to the main
            // thread.
            idle();
        }
        if (!condition.getAsBoolean())
            throw new AssertionError("timed out");
    }
}
