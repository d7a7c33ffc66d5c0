/*
 * Scales all views at rate 0.3, then stretches panel1 to the full width and the top 98% of the
 * height.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mavibeyaztvt{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)(width*0.0));
		views.get("panel1").vw.setWidth((int)(1.0*width - width*0.0));
		views.get("panel1").vw.setTop((int)(height*0.0));
		// The cast truncates, so for height 1999 the panel is (int)1959.02 = 1959 pixels tall.
		views.get("panel1").vw.setHeight((int)(0.98*height - height*0.0));
}
}
