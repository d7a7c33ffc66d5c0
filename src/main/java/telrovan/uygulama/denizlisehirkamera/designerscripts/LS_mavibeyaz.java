/*
 * Lays out a header image over the full width and the top 21% of the height, plus two rows below
 * it, after scaling all views at rate 0.3. Every value equals the first seven placements of
 * LS_haritaliste, which is this layout plus a third row. Each row is a panel wider than the screen
 * holding a small button and a wide button whose horizontal extents overlap.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mavibeyaz{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		views.get("imageview1").vw.setLeft((int)(0.0*width));
		views.get("imageview1").vw.setWidth((int)(1.0*width - 0.0*width));
		views.get("imageview1").vw.setTop((int)(0.0*height));
		views.get("imageview1").vw.setHeight((int)(0.21*height - 0.0*height));
		// The first row's buttons sit inside panel2, which spans 28% to 45% of the height. The
		// wide button runs from 30.5% to 42.5% and the small one from 32% to 41%, so both keep a
		// margin inside the panel.
		views.get("button2").vw.setLeft((int)(0.2*width));
		views.get("button2").vw.setWidth((int)(1.02*width - 0.2*width));
		views.get("button2").vw.setTop((int)(0.305*height));
		views.get("button2").vw.setHeight((int)(0.425*height - 0.305*height));
		views.get("button1").vw.setLeft((int)(0.11*width));
		views.get("button1").vw.setWidth((int)(0.29*width - 0.11*width));
		views.get("button1").vw.setTop((int)(0.32*height));
		views.get("button1").vw.setHeight((int)(0.41*height - 0.32*height));
		views.get("panel2").vw.setLeft((int)(0.0 - 0.02*width));
		views.get("panel2").vw.setWidth((int)(1.02*width - (0.0 - 0.02*width)));
		views.get("panel2").vw.setTop((int)(0.28*height));
		views.get("panel2").vw.setHeight((int)(0.45*height - 0.28*height));
		// The second row repeats the first 20% of the height lower, with the same 3% gap between
		// the panels.
		views.get("button10").vw.setLeft((int)(0.2*width));
		views.get("button10").vw.setWidth((int)(1.02*width - 0.2*width));
		views.get("button10").vw.setTop((int)(0.505*height));
		views.get("button10").vw.setHeight((int)(0.625*height - 0.505*height));
		views.get("button9").vw.setLeft((int)(0.11*width));
		views.get("button9").vw.setWidth((int)(0.29*width - 0.11*width));
		views.get("button9").vw.setTop((int)(0.52*height));
		views.get("button9").vw.setHeight((int)(0.61*height - 0.52*height));
		views.get("panel1").vw.setLeft((int)(0.0 - 0.02*width));
		views.get("panel1").vw.setWidth((int)(1.02*width - (0.0 - 0.02*width)));
		views.get("panel1").vw.setTop((int)(0.48*height));
		views.get("panel1").vw.setHeight((int)(0.65*height - 0.48*height));
}
}
