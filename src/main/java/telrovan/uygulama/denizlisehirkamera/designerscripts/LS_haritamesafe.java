/*
 * Lays out a screen after scaling all views at rate 0.3: a map fragment across the full width and
 * the top 70% of the height, and a two-by-two grid below it. The grid has labels on the left from
 * 3% to 45% of the width and buttons on the right from 50% to 97%.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_haritamesafe{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		views.get("mapfragment1").vw.setLeft((int)(0.0*width));
		views.get("mapfragment1").vw.setWidth((int)(1.0*width - 0.0*width));
		views.get("mapfragment1").vw.setTop((int)(0.0*height));
		views.get("mapfragment1").vw.setHeight((int)(0.7*height - 0.0*height));
		// Both grid rows are 8% of the height tall, at 72% to 80% and 82% to 90%, with a 2% gap
		// below the map and between the rows. Each row's button shares its label's top and bottom.
		views.get("label1").vw.setLeft((int)(0.03*width));
		views.get("label1").vw.setWidth((int)(0.45*width - 0.03*width));
		views.get("label1").vw.setTop((int)(0.72*height));
		views.get("label1").vw.setHeight((int)(0.8*height - 0.72*height));
		views.get("label2").vw.setLeft((int)(0.03*width));
		views.get("label2").vw.setWidth((int)(0.45*width - 0.03*width));
		views.get("label2").vw.setTop((int)(0.82*height));
		views.get("label2").vw.setHeight((int)(0.9*height - 0.82*height));
		// For width 1080 the buttons get left 540 and width (int)(1047.6 - 540) = 507.
		views.get("button1").vw.setLeft((int)(0.5*width));
		views.get("button1").vw.setWidth((int)(0.97*width - 0.5*width));
		views.get("button1").vw.setTop((int)(0.72*height));
		views.get("button1").vw.setHeight((int)(0.8*height - 0.72*height));
		views.get("button2").vw.setLeft((int)(0.5*width));
		views.get("button2").vw.setWidth((int)(0.97*width - 0.5*width));
		views.get("button2").vw.setTop((int)(0.82*height));
		views.get("button2").vw.setHeight((int)(0.9*height - 0.82*height));
}
}
