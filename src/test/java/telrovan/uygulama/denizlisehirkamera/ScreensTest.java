/*
 * Launches each activity in a fresh process through App.launch and checks that its layout was
 * loaded. It counts the root's direct children and checks that one named view sits where its
 * layout script's fractions of the root put it. The helper turns fractions into pixels in a way
 * that matches the layout: left and width are each truncated on their own.
 */
package telrovan.uygulama.denizlisehirkamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** The view sits where its script's fractions of the root put it. */
    private static void at(B4AActivity activity, String id, double left, double top, double right, double bottom) {
        ViewGroup root = activity._activity.getObject();
        int w = root.getWidth(), h = root.getHeight();
        View v = root.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        String where = activity.getClass().getSimpleName() + "." + id;
        assertEquals(where, (int) (left * w), v.getLeft());
        assertEquals(where, (int) (top * h), v.getTop());
        // The width is truncated separately from the left, so for left 0.5, right 1.0 and w = 3
        // the expected right is 1 + (int) 1.5 = 2, not (int) 3.0 = 3.
        assertEquals(where, (int) (left * w) + (int) (right * w - left * w), v.getRight());
        assertEquals(where, (int) (top * h) + (int) (bottom * h - top * h), v.getBottom());
    }

    @Test
    public void launchingMainRunsTheStarterThenPlacesTheHomeScreen() {
        main home = App.launch(main.class).get();
        // These values are set by starter's process globals, which shows that the launch ran
        // starter before the home screen was built.
        assertTrue(starter._viewerfolder, starter._viewerfolder.endsWith("/denizlicanli/"));
        assertEquals("denizliharita.jpg", starter._viewerfilename1);
        assertEquals(10, home._activity.getObject().getChildCount());
        // imageview2 spans the full width and the top 21% of the height. The other rows include
        // panels that stick out 2% past each side.
        at(home, "imageview2", 0, 0, 1, 0.21);
        at(home, "panel1", -0.02, 0.315, 1.02, 0.485);
        at(home, "button7", 0.11, 0.355, 0.29, 0.445);
        at(home, "button2", 0.75, 0.895, 1.01, 0.975);
    }

    @Test
    public void eachScreenLoadsItsLayoutWhereItsScriptPutsTheViews() {
        Object[][] screens = {
                {bilgi.class, 7, "button6", 0.1, 0.53, 0.9, 0.62},
                {denizliliste.class, 10, "button4", 0.52, 0.67, 1.02, 0.76},
                {gazeteweb.class, 2, "label1", 0.02, 0.85, 0.98, 0.9},
                {gundogumu.class, 25, "lblclock", 0.25, 0.115, 0.75, 0.175},
                {harita.class, 9, "button5", 0.75, 0.75, 1.01, 0.81},
                {haritaliste.class, 10, "panel3", -0.02, 0.68, 1.02, 0.85},
                {mavibeyaz.class, 7, "button10", 0.2, 0.505, 1.02, 0.625},
                {mavibeyaztvt.class, 1, "panel1", 0.0, 0.0, 1.0, 0.98},
                {mesafeliste.class, 7, "button2", 0.2, 0.355, 1.02, 0.475},
                {mesafe.class, 5, "mapfragment1", 0.0, 0.0, 1.0, 0.7},
                {sehirharita.class, 2, "button1", 0.1, 0.82, 0.9, 0.9}};
        for (Object[] s : screens) {
            // Each launch resets starter.processBA, so no screen reuses the previous screen's
            // process state.
            B4AActivity screen = App.launch(((Class<?>) s[0]).asSubclass(B4AActivity.class)).get();
            // The view id is used as the failure message, so a wrong count names the screen's
            // checked view.
            assertEquals(s[2].toString(), s[1], screen._activity.getObject().getChildCount());
            at(screen, (String) s[2], (double) s[3], (double) s[4], (double) s[5], (double) s[6]);
        }
    }
}
