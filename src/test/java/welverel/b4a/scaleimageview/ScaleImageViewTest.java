/*
 * Tests ScaleImageViewWrapper on a new activity whose module is made from this class. Because of
 * that module, the view's Click and OnDraw events land in the static subs here and are recorded in
 * shared static fields. open places a 200x200 view, show gives it a white 200x100 image and draws
 * it once so it is ready, and zoom sets scale 2. tap sends a down and an up event through the root
 * view. The cases cover readiness, designer creation, reticule drawing, mapping between view and
 * image coordinates, and loading an image file.
 */
package welverel.b4a.scaleimageview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.HashMap;

import telrovan.uygulama.denizlisehirkamera.App;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaleImageViewTest {
    /**
     * These are static and shared by every test, so open resets them.
     */
    static int clicks;
    static CanvasWrapper drawnOn;

    /**
     * Found by name through the module built from this class; the lowercase "siv" prefix matches
     * the event name passed to _initialize.
     */
    public static void _siv_click() {
        clicks++;
    }

    public static void _siv_ondraw(CanvasWrapper cw) {
        drawnOn = cw;
    }

    /** A ScaleImageView made from code, at (10,20) 200x200 on a new activity. */
    static ScaleImageViewWrapper open() {
        clicks = 0;
        drawnOn = null;
        BA module = App.module(ScaleImageViewTest.class);
        ScaleImageViewWrapper siv = new ScaleImageViewWrapper();
        siv._initialize(module, null, "SIV");
        PanelWrapper root = new PanelWrapper();
        root.setObject(module.vg);
        // The view is placed at (10,20) on the root, and idling lets layout run before the view is
        // used.
        root.AddView(siv.getObject(), 10, 20, 200, 200);
        App.idle();
        return siv;
    }

    /** A white 200x100 image, shown and drawn once, so that the view is ready. */
    static Bitmap show(ScaleImageViewWrapper siv) {
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        siv.setImage(image);
        return draw(siv);
    }

    static Bitmap draw(ScaleImageViewWrapper siv) {
        // The bitmap is the view's size, so its pixel coordinates equal view coordinates.
        Bitmap screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        siv.getObject().draw(new Canvas(screen));
        return screen;
    }

    /** Zooms to scale 2 at image pixel (50,50) and lets the 1 ms animation end. */
    static void zoom(ScaleImageViewWrapper siv) throws InterruptedException {
        siv.setMaxZoom(4);
        // Returns true only when the view is ready, which show arranges by drawing once.
        assertTrue(siv.SetScaleAndCenterPixels(2, 50, 50, 0));
        Thread.sleep(10); // the animation runs on the wall clock
        draw(siv);
    }

    static void tap(ScaleImageViewWrapper siv, float x, float y) {
        View view = siv.getObject();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Down and up share one timestamp and one spot, converted from view to screen coordinates,
        // so they form a tap rather than a drag.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0));
        App.idle();
        // Advances the clock by half a second and idles again, so work that the tap scheduled for
        // later, such as the Click event, has run.
        SystemClock.sleep(500);
        App.idle();
    }

    @Test
    public void nothingZoomsBeforeTheImageIsReady() {
        ScaleImageViewWrapper siv = open();
        assertFalse(siv.getIsReady());
        // Before an image is drawn, the pixel form returns false and the fraction form is ignored,
        // so the scale is 1 once the image is shown.
        assertFalse(siv.SetScaleAndCenterPixels(2, 50, 50, 100));
        siv.SetScaleAndCenter(2, 0.5f, 0.5f, 100);
        show(siv);
        assertTrue(siv.getIsReady());
        assertEquals(1f, siv.getScale(), 1e-6);
    }

    @Test
    public void theDesignerReplacesItsBasePanelAndAppliesTheProps() {
        BA module = App.module(ScaleImageViewTest.class);
        PanelWrapper base = new PanelWrapper();
        base.setObject(new AbsoluteLayout(module.context));
        module.vg.addView(new View(module.context));
        // The base panel is the second child, at x 5, y 6, 100 wide and 120 high.
        module.vg.addView(base.getObject(), new AbsoluteLayout.LayoutParams(100, 120, 5, 6));
        Map props = new Map();
        props.setObject(new HashMap<>(java.util.Map.of("MaxZoom", 8f, "Color", Color.BLUE, "EnableCircle", true,
                "EnableCircleScale", false, "CircleColor", Color.RED, "PanLimit", 3, "CircleRadius", 0.1f,
                "CircleMinimumRadius", 0.05f, "CircleWidth", 0.3f)));
        ScaleImageViewWrapper siv = new ScaleImageViewWrapper();
        siv._initialize(module, null, "siv");
        siv.DesignerCreateView(base, null, props);
        ViewGroup root = module.vg;
        // The new view takes the base panel's place at index 1 with its layout params, and the
        // child count stays 2, so the base was removed.
        assertSame(siv.getObject(), root.getChildAt(1));
        assertEquals(2, root.getChildCount());
        assertEquals(5, ((AbsoluteLayout.LayoutParams) siv.getObject().getLayoutParams()).x);
        assertEquals(8f, siv.setMaxZoom(), 0);
        assertEquals(Color.BLUE, ((ColorDrawable) siv.getObject().getBackground()).getColor());
        assertTrue(siv.getEnableCircle());
        assertFalse(siv.getEnableCircleScale());
        assertEquals(Color.RED, siv.getCircleColor());
        assertEquals(0.1f, siv.getCircleRadius(), 0);
        assertEquals(0.05f, siv.getCircleMinimumRadius(), 0);
        assertEquals(0.3f, siv.getCircleWidth(), 0);
    }

    @Test
    public void theReticuleIsDrawnWhereTheCircleSettingsSayAndOnDrawIsRaised() {
        ScaleImageViewWrapper siv = open();
        siv.setEnableCircle(true);
        siv.setCircleColor(Color.RED);
        siv.setCircleRadius(0.1f);
        siv.setCircleX(0.25f);
        Bitmap screen = show(siv);
        // image pixel (50,50) is view (50,100); scale 1 on a 200 pixel wide image gives radius 20, a ring 4 wide
        assertEquals(20f, siv.getCircleDrawnRadius(), 1e-4);
        // The centre is view (50,100). (70,100) lies on the ring 20 pixels to the right, the
        // centre pixel itself is drawn black, and (50,70) is 30 pixels above, outside the ring, so
        // it shows the white image.
        assertEquals(Color.RED, screen.getPixel(70, 100));
        assertEquals(Color.BLACK, screen.getPixel(50, 100));
        assertEquals(Color.WHITE, screen.getPixel(50, 70));
        assertNotNull(drawnOn.canvas);
        // With circle scaling off, the 0.5 minimum radius does not raise the drawn radius, which
        // stays at 0.1 × 200 = 20.
        siv.setEnableCircleScale(false);
        siv.setCircleMinimumRadius(0.5f);
        draw(siv);
        assertEquals("without scaling the radius is a share of the view's width", 20f, siv.getCircleDrawnRadius(), 1e-4);
    }

    @Test
    public void aTapAndPositionsMapBetweenTheViewAndTheZoomedImage() throws Exception {
        ScaleImageViewWrapper siv = open();
        show(siv);
        zoom(siv);
        // At scale 2 centred on image (50,50), the view centre (100,100) maps there. The tap at
        // view (150,40) gives image x = 50 + (150 − 100) / 2 = 75 and image y = 50 + (40 − 100) /
        // 2 = 20.
        assertEquals(2f, siv.getScale(), 1e-4);
        assertEquals(50f, siv.getCenterX(), 1e-3);
        tap(siv, 150, 40);
        assertEquals(1, clicks);
        assertEquals(150f, siv.getClickViewX(), 1e-3);
        assertEquals(40f, siv.getClickViewY(), 1e-3);
        assertEquals(75f, siv.getClickImageX(), 1e-3);
        assertEquals(20f, siv.getClickImageY(), 1e-3);
        assertArrayEquals(new float[] {100, 100}, siv.SourceXYtoViewXY(50, 50), 1e-3f);
        assertArrayEquals(new float[] {75, 20}, siv.ViewXYtoSourceXY(150, 40), 1e-3f);
        // Circle pixels are shares of the image size: 150 of a 200-wide image is 0.75, and 25 of a
        // 100-high image is 0.25.
        siv.setCircleXPixels(150);
        siv.setCircleYPixels(25);
        assertEquals(0.75f, siv.getCircleX(), 1e-6);
        assertEquals(0.25f, siv.getCircleY(), 1e-6);
        assertEquals(25f, siv.getCircleYPixels(), 1e-4);
    }

    @Test
    public void anImageFileIsOpened() throws Exception {
        ScaleImageViewWrapper siv = open();
        java.io.File file = new java.io.File(File.getDirDefaultExternal(), "harita.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        siv.setImageFile(file.getPath());
        // The file loads asynchronously. Each poll draws the view, as show does, before checking
        // whether it is ready.
        App.await(() -> {
            draw(siv);
            return siv.getIsReady();
        });
        assertEquals(300, siv.getSrcWidth());
        assertEquals(150, siv.getSrcHeight());
    }
}
