// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The lifecycle that B4A generates into every activity: the module's processBA (one per process)
 * and the activityBA, an absolute-layout root, the starter service's Service_Create before the
 * first Activity_Create, the activity events and the pause flag. Subclasses hold only their subs.
 */
public abstract class B4AActivity extends Activity {
    public BA processBA;
    public BA activityBA;
    public final PanelWrapper _activity = new PanelWrapper();
    private boolean created, resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getClass().getName(), starter = getPackageName() + ".starter";
        processBA = BA.modules.get(name);
        boolean firstTime = processBA == null || processBA.context != getApplicationContext();
        if (firstTime) {
            processBA = new BA(getApplicationContext(), null, null, getPackageName(), name);
            processBA.loadHtSubs(getClass());
        }
        processBA.eventsTarget = this;
        AbsoluteLayout root = new AbsoluteLayout(this);
        setContentView(root);
        activityBA = new BA(this, root, processBA, getPackageName(), name);
        _activity.setObject(root);
        root.post(() -> { // the root has its size now
            if (BA.modules.containsKey(starter)) {
                create(firstTime);
                return;
            }
            ServiceHelper.StarterHelper.addWaitForLayout(() -> {
                create(firstTime);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            });
            startService(new Intent().setClassName(this, starter));
        });
    }

    private void create(boolean firstTime) {
        created = true;
        processBA.raiseEvent2(null, true, "activity_create", false, firstTime);
        if (resumed)
            processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        processBA.setActivityPaused(false);
        if (created)
            processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (created)
            processBA.raiseEvent(null, "activity_pause", isFinishing());
        processBA.setActivityPaused(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++)
            processBA.raiseEvent(null, "activity_permissionresult", permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
    }
}
