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
        assertEquals(where, (int) (left * w) + (int) (right * w - left * w), v.getRight());
        assertEquals(where, (int) (top * h) + (int) (bottom * h - top * h), v.getBottom());
    }

    @Test
    public void launchingMainRunsTheStarterThenPlacesTheHomeScreen() {
        main home = App.launch(main.class).get();
        assertTrue(starter._viewerfolder, starter._viewerfolder.endsWith("/denizlicanli/"));
        assertEquals("denizliharita.jpg", starter._viewerfilename1);
        assertEquals(10, home._activity.getObject().getChildCount());
        at(home, "imageview2", 0, 0, 1, 0.21);
        at(home, "panel1", -0.02, 0.315, 1.02, 0.485);
        at(home, "button7", 0.11, 0.355, 0.29, 0.445);
        at(home, "button2", 0.75, 0.895, 1.01, 0.975);
    }
}
