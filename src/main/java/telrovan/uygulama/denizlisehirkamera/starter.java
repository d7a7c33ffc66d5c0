/*
 * Runs an Android service that sets up the process-wide BA runtime and hands lifecycle events to
 * the underscore-prefixed subs below. onCreate builds the shared processBA once, calls the main
 * class's process-globals initializer by reflection, and raises service_create. That sub starts
 * the asynchronous security-provider install, initializes the file provider and sets up the GPS
 * object. Starts from the receiver or the system arrive through onStartCommand and reach
 * handleStart. Static fields are shared across the process: _gpsstarted guards _startgps and
 * _stopgps, and GPS location fixes are forwarded to mesafeliste.
 */
package telrovan.uygulama.denizlisehirkamera;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class starter extends Service {
	/**
	 * Reassigned on every onCreate, so it refers to the most recently created instance.
	 */
	static starter mostCurrent;
	/**
	 * Created only by the first onCreate in the process and reused afterwards; the static subs
	 * below pass it to the runtime, so they depend on onCreate having run.
	 */
	public static BA processBA;
	private ServiceHelper _service;
	
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public bilgi _bilgi = null;
public haberrss _haberrss = null;
public denizliliste _denizliliste = null;
public gazeteler _gazeteler = null;
public gazeteweb _gazeteweb = null;
public gundogumu _gundogumu = null;
public harita _harita = null;
public haritaliste _haritaliste = null;
public mavibeyaz _mavibeyaz = null;
public mavibeyaztvt _mavibeyaztvt = null;
public mesafe _mesafe = null;
public mesafekonum _mesafekonum = null;
public mesafeliste _mesafeliste = null;
public sehirharita _sehirharita = null;
public httputils2service _httputils2service = null;

public static Class<?> getObject() {
    return starter.class;
}

public static class starter_BR extends BroadcastReceiver {

	        @Override
	        public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			// Forwards the received broadcast to this service, carrying the original intent, when
			// non-null, as an extra.
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                (context, in, true, BA.class);
        }

}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The null check limits runtime setup to the first instance in the process; later
        // re-creations only attach the new service object.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "telrovan.uygulama.denizlisehirkamera", "telrovan.uygulama.denizlisehirkamera.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls the static initializeProcessGlobals on the package's main class; any
                // failure is rethrown unchecked, aborting service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "telrovan.uygulama.denizlisehirkamera.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand( final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not take the start for immediate handling, it is queued as a
    	// runnable. That runnable re-raises service_create, calls handleStart and then releases
    	// the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
        	ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
        		public void run() {
        		    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
        		}
        	});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service by itself after the process
		// is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// htSubs is filled by loadHtSubs in onCreate; when no service_start sub is found, nothing
    	// is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes an IntentWrapper, so this branch wraps the incoming intent
    		// before raising the event.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs, so the service_destroy sub is not raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public static RuntimePermissions _rp = null;
public static fileprovider _provider = null;
public static String _viewerfolder = "";
public static String _viewerfilename1 = "";
public static float _viewerx = 0f;
public static float _viewery = 0f;
public static float _viewerzoom = 0f;
public static GPS _gps1 = null;
/**
 * Tracks whether _gps1 is running so that _startgps and _stopgps each act only on a real state
 * change.
 */
public static boolean _gpsstarted = false;
public static void  _activatessl() throws Exception{
// Returns once the sub reaches its WaitFor; the rest runs when the listener event arrives.
ResumableSub_ActivateSSL rsub = new ResumableSub_ActivateSSL(null);
rsub.resume(processBA, null);
}
// Installs the Play Services security provider and waits for the listener callback.
public static class ResumableSub_ActivateSSL extends BA.ResumableSub {
public ResumableSub_ActivateSSL(telrovan.uygulama.denizlisehirkamera.starter parent) {
this.parent = parent;
}
telrovan.uygulama.denizlisehirkamera.starter parent;
JavaObject _javaobjectcontext = null;
JavaObject _javaobjectinstance = null;
Object _objectlistener = null;
String _stringmethodname = "";
Object[] _objectarguments = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state: break loops back to the switch, and return suspends or ends the
    // sub.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_javaobjectcontext = new JavaObject();
_javaobjectinstance = new JavaObject();
_objectlistener = new Object();
if (true) break;

case 1:
this.state = 14;
// catchState 13 covers the install steps, so an exception from them lands in logging state 13
// instead of escaping.
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
_javaobjectinstance.InitializeStatic("com.google.android.gms.security.ProviderInstaller");
_javaobjectcontext.InitializeContext(starter.processBA);
_disablestrictmode();
// Builds a proxy for the ProviderInstallListener interface whose callbacks are raised as
// objectListener events.
_objectlistener = _javaobjectinstance.CreateEventFromUI(starter.processBA,"com.google.android.gms.security.ProviderInstaller.ProviderInstallListener","objectListener",anywheresoftware.b4a.keywords.Common.Null);
_javaobjectinstance.RunMethod("installIfNeededAsync",new Object[]{_javaobjectcontext.getObject(),_objectlistener});
// Suspends here; when objectlistener_event fires, resume runs again in state 15 with the
// callback's method name and arguments in result.
Common.WaitFor("objectlistener_event", starter.processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
_stringmethodname = (String) result[0];
_objectarguments = (Object[]) result[1];
;
if (true) break;

case 4:
this.state = 11;
// Only onProviderInstalled counts as success; any other callback name is logged as an error.
if (_stringmethodname.equals("onProviderInstalled")) {
this.state = 6;
}
else {
this.state = 8;
}
if (true) break;

case 6:
this.state = 11;
Common.LogImpl("21245197","Provider installed successfully",0);
 if (true) break;

case 8:
this.state = 11;
Common.LogImpl("21245197","Error installing provider",0);
 if (true) break;

case 11:
this.state = 14;
;
 if (true) break;

case 13:
this.state = 14;
// Resetting catchState to 0 makes any later exception propagate instead of looping back here.
this.catchState = 0;
Common.LogImpl("21245199","Provider is not installed (catch)",0);
 if (true) break;

case 14:
// State -1 makes the next pass return, ending the sub.
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 the exception escapes to the caller of resume; otherwise it is
            // stored and the loop continues at the handler state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            starter.processBA.setLastException(e);
        }
    }
}
}
public static void  _objectlistener_event(String _methodname,Object[] _args) throws Exception{
}
// Permits all thread operations (e.g. network on the main thread) when SDK_INT > 9.
public static String  _disablestrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _version = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _policybuilder = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _strictmode = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _policy;
try {
_version.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>android.os.Build.VERSION_CODES.GINGERBREAD) { 
_policybuilder.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_policy = _policybuilder.RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_policy = _policy.RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_strictmode.InitializeStatic("android.os.StrictMode");
// Thread policies are per thread, so this affects only the thread that runs this call.
_strictmode.RunMethod("setThreadPolicy",new Object[]{(Object)(_policy.getObject())});
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("21310734",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _gps_locationchanged(LocationWrapper _location1) throws Exception{
// GPS events reach this sub because _gps1 is initialized with the GPS event prefix in
// _service_create.
anywheresoftware.b4a.keywords.Common.CallSubNew2(telrovan.uygulama.denizlisehirkamera.starter.processBA,(Object)(telrovan.uygulama.denizlisehirkamera.mesafeliste.getObject()),"LocationChanged",(Object)(_location1));
return "";
}
public static String  _process_globals() throws Exception{
_rp = new RuntimePermissions();
_provider = new fileprovider();
// The path ends in a slash, so a file name such as _viewerfilename1 can be appended directly.
_viewerfolder = File.getDirRootExternal()+"/"+"denizlicanli/";
_viewerfilename1 = "denizliharita.jpg";
_viewerx = 0.5f;
_viewery = 0.5f;
_viewerzoom = 0f;
_gps1 = new GPS();
_gpsstarted = false;
return "";
}
public static String  _service_create() throws Exception{
// The SSL activation only starts here and finishes later through its listener, so the provider and
// GPS setup below do not wait for it.
_activatessl();
_provider._initialize(processBA);
_gps1.Initialize("GPS");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _startgps() throws Exception{
// Repeated calls do nothing while running; _gps1 must already be initialized by _service_create,
// and zero minimum time and distance ask for every update.
if (_gpsstarted==anywheresoftware.b4a.keywords.Common.False) { 
_gps1.Start(processBA,(long) (0),(float) (0));
_gpsstarted = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _stopgps() throws Exception{
// Clears the flag after stopping so a later _startgps starts it again.
if (_gpsstarted==anywheresoftware.b4a.keywords.Common.True) { 
_gps1.Stop();
_gpsstarted = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
}
