/*
 * Opens the activity named by the -Dscreen system property as a new process through App.launch,
 * defaulting to main. It prints the root's size, then each child's resource name, class, bounds
 * and any text. It then renders the whole window into a bitmap and saves it as
 * target/<screen>.png, for looking at a layout without a device.
 */
package telrovan.uygulama.denizlisehirkamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The launcher (not a test): opens -Dscreen (default main), prints its views and saves target/SCREEN.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "main");
        // The name is resolved in this test's package, so -Dscreen must be a class name such as
        // "harita". An unknown name fails with ClassNotFoundException.
        Activity activity = App.launch(Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class)).get();
        ViewGroup root = (ViewGroup) ((B4AActivity) activity)._activity.getObject();
        System.out.println(screen + ": " + root.getWidth() + "x" + root.getHeight());
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            // the bounds that the script set: Robolectric's WebView takes no part in layout
            AbsoluteLayout.LayoutParams b = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
            // Bounds are printed as left,top - right,bottom, built from the AbsoluteLayout x, y,
            // width and height. Only TextViews, which include buttons, get their text in quotes.
            System.out.printf("  %-13s %-15s [%d,%d - %d,%d] %s%n", activity.getResources().getResourceEntryName(v.getId()),
                    v.getClass().getSimpleName(), b.x, b.y, b.x + b.width, b.y + b.height,
                    v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : "");
        }
        // The decor view is drawn rather than the root, so the picture includes the window around
        // the layout.
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/" + screen + ".png");
    }
}
