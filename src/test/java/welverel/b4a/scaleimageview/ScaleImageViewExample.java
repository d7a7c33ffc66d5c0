/*
 * Builds a 400x200 picture of two roads crossing, shows it in a ScaleImageView from
 * ScaleImageViewTest.open and turns on a reticule at the image's middle. It zooms to scale 2 about
 * the point given as fractions 0.5, 0.5 and saves the drawn view to target/scaleimageview.png.
 * Finally it prints the scale, centre and reticule radius, then taps the view and prints where the
 * tap lands in image pixels.
 */
package welverel.b4a.scaleimageview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Example (not a test): shows an image, zooms to a point, saves the reticule and prints a tap's image position. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaleImageViewExample {
    @Test
    public void zoomAndTap() throws Exception {
        ScaleImageViewWrapper siv = ScaleImageViewTest.open();
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.rgb(165, 214, 167));
        Paint road = new Paint();
        road.setColor(Color.DKGRAY);
        // A horizontal band at y 90-110 and a vertical band at x 190-210 cross at the image's
        // centre (200,100).
        canvas.drawRect(0, 90, 400, 110, road);
        canvas.drawRect(190, 0, 210, 200, road);
        siv.setImage(image);
        siv.setEnableCircle(true);
        siv.setCircleRadius(0.05f);
        siv.setCircleX(0.5f);
        siv.setCircleY(0.5f);
        // Drawing once before zooming makes the view ready. SetScaleAndCenter does nothing before
        // that, as nothingZoomsBeforeTheImageIsReady shows.
        ScaleImageViewTest.draw(siv);
        siv.setMaxZoom(4);
        siv.SetScaleAndCenter(2, 0.5f, 0.5f, 1);
        // The zoom animation runs on the wall clock, so a short sleep lets it end before the saved
        // frame is drawn.
        Thread.sleep(10);
        Bitmap screen = ScaleImageViewTest.draw(siv);
        try (FileOutputStream out = new FileOutputStream("target/scaleimageview.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.printf("image %dx%d, scale %.1f, centre (%.0f,%.0f), reticule radius %.0f: saved target/scaleimageview.png%n",
                siv.getSrcWidth(), siv.getSrcHeight(), siv.getScale(), siv.getCenterX(), siv.getCenterY(), siv.getCircleDrawnRadius());
        // The tap is at view (150,60), given relative to the view's own top-left corner.
        ScaleImageViewTest.tap(siv, 150, 60);
        System.out.printf("tap at view (%.0f,%.0f) is image (%.1f,%.1f)%n",
                siv.getClickViewX(), siv.getClickViewY(), siv.getClickImageX(), siv.getClickImageY());
    }
}
