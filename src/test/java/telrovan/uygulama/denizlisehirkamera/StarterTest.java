/*
 * Tests starter's service lifecycle and its GPS control under Robolectric, through App.launch,
 * which starts a new process and creates the starter service. The helpers read B4A-tagged log
 * lines and the shadow LocationManager from starter's context. They also deliver a permission
 * answer to mesafeliste the way Android's permission dialog would. The cases cover creation side
 * effects, starting and stopping the GPS from the distance list, repeated calls, restarts by the
 * broadcast receiver and a second service instance.
 */
package telrovan.uygulama.denizlisehirkamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.StrictMode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    private static List<String> log() {
        return ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static ShadowLocationManager gps() {
        // starter.processBA is set only after a launch, so this can be called only once App.launch
        // has run.
        return shadowOf((LocationManager) starter.processBA.context.getSystemService(Context.LOCATION_SERVICE));
    }

    private static void answer(mesafeliste screen, int result) {
        // The main looper is idled afterwards so that the sub calls made from the permission
        // result have run before the test checks them.
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {result});
        App.idle();
    }

    @Test
    public void serviceCreateInstallsTheProviderAndInitialisesTheFileProvider() {
        // A strict policy is set before the launch, and afterwards the policy equals LAX, so
        // creating the service relaxes the thread policy.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        App.launch(main.class);
        assertTrue(log().contains("Provider installed successfully"));
        assertEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
        assertNotNull(starter._provider.getBA());
    }

    @Test
    public void mesafelisteRunsTheGpsOnceGrantedAndKeepsEachFix() {
        ActivityController<mesafeliste> controller = App.launch(mesafeliste.class);
        // Launching and resuming only requests permission; the GPS waits for the answer.
        assertFalse(starter._gpsstarted);
        answer(controller.get(), PackageManager.PERMISSION_GRANTED);
        assertTrue(starter._gpsstarted);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.7765);
        fix.setLongitude(29.0864);
        // The simulated fix goes through starter's listener to mesafeliste._lastlocation once the
        // looper is idled.
        gps().simulateLocation(fix);
        App.idle();
        assertEquals(37.7765, controller.get()._lastlocation.getObject().getLatitude(), 1e-9);
        // Pausing the activity calls StopGPS, which both clears the flag and unregisters the
        // listener.
        controller.pause();
        assertFalse(starter._gpsstarted);
        assertTrue(gps().getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aRefusedPermissionLeavesTheGpsOff() {
        answer(App.launch(mesafeliste.class).get(), PackageManager.PERMISSION_DENIED);
        assertFalse(starter._gpsstarted);
        assertTrue(gps().getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aSecondStartOrStopIsIgnored() throws Exception {
        App.launch(main.class);
        starter._startgps();
        starter._startgps();
        // Two starts leave a single registered listener, so _gpsstarted guards against registering
        // twice.
        assertEquals(1, gps().getLocationUpdateListeners().size());
        starter._stopgps();
        starter._stopgps();
        assertFalse(starter._gpsstarted);
    }

    @Test
    public void theReceiverRestartsTheServiceWithTheBroadcastIntent() throws Exception {
        App.launch(main.class);
        Application app = RuntimeEnvironment.getApplication();
        // The receiver must be declared in the manifest for the package manager to find it.
        assertNotNull(app.getPackageManager().getReceiverInfo(new ComponentName(app, starter.starter_BR.class), 0));
        Intent broadcast = new Intent("telrovan.uygulama.denizlisehirkamera.TEST");
        // Calling onReceive directly starts the service with an intent. The test then creates the
        // service from that intent, and handleStartIntent gives back the same broadcast Intent
        // object.
        new starter.starter_BR().onReceive(app, broadcast);
        Intent restart = shadowOf(app).getNextStartedService();
        Robolectric.buildService(starter.class, restart).create().startCommand(0, 2);
        assertTrue(log().contains("** Service (starter) Start **"));
        assertSame(broadcast, ServiceHelper.StarterHelper.handleStartIntent(restart, null, starter.processBA).getObject());
    }

    @Test
    public void aSecondCreateKeepsTheGlobalsAndDestroyOnlyLogs() throws Exception {
        App.launch(main.class);
        BA processBA = starter.processBA;
        starter._viewerzoom = 2f;
        // A second service instance is created and destroyed. processBA and an edited global
        // survive, and destroy only logs.
        Robolectric.buildService(starter.class).create().destroy();
        assertSame(processBA, starter.processBA);
        assertEquals(2f, starter._viewerzoom, 0f);
        assertTrue(log().contains("** Service (starter) Destroy (ignored)**"));
    }
}
