package telrovan.uygulama.denizlisehirkamera;

import anywheresoftware.b4a.B4AActivity;

/** The launcher: the home screen. */
public class main extends B4AActivity {
/** Runs the process globals of every module that has them; starter calls it by reflection. */
public static void initializeProcessGlobals() {
try {
starter._process_globals();
} catch (Exception e) {
// Rethrown unchecked because the method declares no exceptions.
throw new RuntimeException(e);
}
}
public String  _activity_create(boolean _firsttime) throws Exception{
// Layout "anasayfa" gives the home screen ten views.
_activity.LoadLayout("anasayfa",activityBA);
return "";
}
}
