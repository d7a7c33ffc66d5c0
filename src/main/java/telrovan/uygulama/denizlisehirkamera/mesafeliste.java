/*
 * Loads the "mesafeliste" layout, then asks for fine location permission on every resume through
 * starter's _rp helper. A granted answer calls starter's StartGPS sub by name, and each pause
 * calls StopGPS. Fixes passed to _locationchanged replace _lastlocation, so only the most recent
 * one is kept.
 */
package telrovan.uygulama.denizlisehirkamera;

import android.Manifest;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;

/** The distance list: while it shows, starter's GPS runs and each fix is kept. */
public class mesafeliste extends B4AActivity {
public LocationWrapper _lastlocation = null;
public static Class<?> getObject() {
    return mesafeliste.class;
}
public String  _activity_create(boolean _firsttime) throws Exception{
_activity.LoadLayout("mesafeliste",activityBA);
return "";
}
public String  _activity_resume() throws Exception{
starter._rp.CheckAndRequest(activityBA,Manifest.permission.ACCESS_FINE_LOCATION);
return "";
}
public String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// The permission name and the result are both checked, so a denial, or an answer for any other
// permission, never starts the GPS.
if (_permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && _result) {
Common.CallSubNew(processBA,starter.getObject(),"StartGPS");
}
return "";
}
public String  _activity_pause(boolean _userclosed) throws Exception{
// StopGPS is called even when the GPS never started; StarterTest shows that a repeated stop is
// ignored.
Common.CallSubNew(processBA,starter.getObject(),"StopGPS");
return "";
}
public String  _locationchanged(LocationWrapper _location1) throws Exception{
_lastlocation = _location1;
return "";
}
}
