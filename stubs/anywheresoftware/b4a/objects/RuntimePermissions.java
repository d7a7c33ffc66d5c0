// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * Raises Activity_PermissionResult on the activity of ba: at once when the permission is held,
     * else after the system has asked the user.
     */
    public void CheckAndRequest(BA ba, String permission) {
        Activity activity = (Activity) ba.context;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            BA.handler.post(() -> ba.raiseEvent(null, "activity_permissionresult", permission, true));
        else
            activity.requestPermissions(new String[] {permission}, 1);
    }
}
