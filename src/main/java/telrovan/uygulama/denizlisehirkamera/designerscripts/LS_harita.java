/*
 * Lays out a map screen after scaling all views at rate 0.3. A panel and a map fragment both fill
 * the full width and the top 75% of the height, a row of four buttons occupies 75% to 81%, and
 * three more buttons share one centered rectangle below. Each name must exist in the map, or the
 * .vw access after get throws.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_harita{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		// panel1 and mapfragment1 get the same rectangle, so a change to one must be repeated on
		// the other to keep them coincident.
		views.get("panel1").vw.setLeft((int)(0.0*width));
		views.get("panel1").vw.setWidth((int)(1.0*width - 0.0*width));
		views.get("panel1").vw.setTop((int)(0.0*height));
		views.get("panel1").vw.setHeight((int)(0.75*height - 0.0*height));
		views.get("mapfragment1").vw.setLeft((int)(0.0*width));
		views.get("mapfragment1").vw.setWidth((int)(1.0*width - 0.0*width));
		views.get("mapfragment1").vw.setTop((int)(0.0*height));
		views.get("mapfragment1").vw.setHeight((int)(0.75*height - 0.0*height));
		// button1, button6 and button7 get identical rectangles, 15% to 85% of the width and 82%
		// to 90% of the height. For height 1920 the top is (int)1574.4 = 1574 and the height is
		// (int)(1728 - 1574.4) = 153.
		views.get("button1").vw.setLeft((int)(0.15*width));
		views.get("button1").vw.setWidth((int)(0.85*width - 0.15*width));
		views.get("button1").vw.setTop((int)(0.82*height));
		views.get("button1").vw.setHeight((int)(0.9*height - 0.82*height));
		views.get("button6").vw.setLeft((int)(0.15*width));
		views.get("button6").vw.setWidth((int)(0.85*width - 0.15*width));
		views.get("button6").vw.setTop((int)(0.82*height));
		views.get("button6").vw.setHeight((int)(0.9*height - 0.82*height));
		views.get("button7").vw.setLeft((int)(0.15*width));
		views.get("button7").vw.setWidth((int)(0.85*width - 0.15*width));
		views.get("button7").vw.setTop((int)(0.82*height));
		views.get("button7").vw.setHeight((int)(0.9*height - 0.82*height));
		// The button row splits the width into quarters with edges at -1%, 25%, 50%, 75% and 101%,
		// so the outer two buttons extend 1% beyond the screen. For width 1080, button3 gets left
		// 270 and width 270.
		views.get("button2").vw.setLeft((int)(0.0 - 0.01*width));
		views.get("button2").vw.setWidth((int)(0.25*width - (0.0 - 0.01*width)));
		views.get("button2").vw.setTop((int)(0.75*height));
		views.get("button2").vw.setHeight((int)(0.81*height - 0.75*height));
		views.get("button3").vw.setLeft((int)(0.25*width));
		views.get("button3").vw.setWidth((int)(0.5*width - 0.25*width));
		views.get("button3").vw.setTop((int)(0.75*height));
		views.get("button3").vw.setHeight((int)(0.81*height - 0.75*height));
		views.get("button4").vw.setLeft((int)(0.5*width));
		views.get("button4").vw.setWidth((int)(0.75*width - 0.5*width));
		views.get("button4").vw.setTop((int)(0.75*height));
		views.get("button4").vw.setHeight((int)(0.81*height - 0.75*height));
		views.get("button5").vw.setLeft((int)(0.75*width));
		views.get("button5").vw.setWidth((int)(1.01*width - 0.75*width));
		views.get("button5").vw.setTop((int)(0.75*height));
		views.get("button5").vw.setHeight((int)(0.81*height - 0.75*height));
}
}
