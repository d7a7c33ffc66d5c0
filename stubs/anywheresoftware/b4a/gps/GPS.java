// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.BA;

/** The GPS provider's fixes, raised as eventName_LocationChanged(LocationWrapper). */
public class GPS {
    private String eventName;
    private LocationManager manager;
    private LocationListener listener;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void Start(BA ba, long minimumTime, float minimumDistance) {
        manager = (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
        listener = (Location location) -> {
            LocationWrapper lw = new LocationWrapper();
            lw.setObject(location);
            ba.raiseEvent(this, eventName + "_locationchanged", lw);
        };
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener, Looper.getMainLooper());
    }

    public void Stop() {
        manager.removeUpdates(listener);
    }
}
