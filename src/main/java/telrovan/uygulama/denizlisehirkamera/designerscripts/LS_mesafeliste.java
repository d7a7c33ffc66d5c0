/*
 * Sizes and places the views of one screen from the screen's pixel width and height, writing each
 * view's bounds as percentages of them. After a global scaling pass, an image fills the top strip
 * and two horizontal bands each hold a wide panel with two buttons laid over it. Every named view
 * must be in the map, or the lookup yields null and the call throws.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mesafeliste 
{

/**
 * Each view gets a left or top edge from one percentage and a width or height equal to the
 * far-edge percentage minus the near-edge one. The values are computed in double and truncated by
 * the int cast.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		// The scaling pass runs first, so the explicit bounds set below replace what it gives
		// these views.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		// The image spans the full width and the top 21% of the height.
		views.get("imageview1").vw.setLeft((int)((0d / 100 * width)));
		views.get("imageview1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("imageview1").vw.setTop((int)((0d / 100 * height)));
		views.get("imageview1").vw.setHeight((int)((21d / 100 * height) - (0d / 100 * height)));
		// Both buttons fall inside panel2's vertical band of 33% to 50%.
		views.get("button2").vw.setLeft((int)((20d / 100 * width)));
		views.get("button2").vw.setWidth((int)((102d / 100 * width) - (20d / 100 * width)));
		views.get("button2").vw.setTop((int)((35.5d / 100 * height)));
		views.get("button2").vw.setHeight((int)((47.5d / 100 * height) - (35.5d / 100 * height)));
		views.get("button1").vw.setLeft((int)((11d / 100 * width)));
		views.get("button1").vw.setWidth((int)((29d / 100 * width) - (11d / 100 * width)));
		views.get("button1").vw.setTop((int)((37d / 100 * height)));
		views.get("button1").vw.setHeight((int)((46d / 100 * height) - (37d / 100 * height)));
		// With width 1000, left is (int)(0 - 20) = -20 and width is 1020 - (-20) = 1040, so the
		// panel overhangs both sides by 20 pixels.
		views.get("panel2").vw.setLeft((int)(0d - (2d / 100 * width)));
		views.get("panel2").vw.setWidth((int)((102d / 100 * width) - (0d - (2d / 100 * width))));
		views.get("panel2").vw.setTop((int)((33d / 100 * height)));
		views.get("panel2").vw.setHeight((int)((50d / 100 * height) - (33d / 100 * height)));
		// Same layout as the upper band, moved down 20% into panel1's band of 53% to 70%.
		views.get("button10").vw.setLeft((int)((20d / 100 * width)));
		views.get("button10").vw.setWidth((int)((102d / 100 * width) - (20d / 100 * width)));
		views.get("button10").vw.setTop((int)((55.5d / 100 * height)));
		views.get("button10").vw.setHeight((int)((67.5d / 100 * height) - (55.5d / 100 * height)));
		views.get("button9").vw.setLeft((int)((11d / 100 * width)));
		views.get("button9").vw.setWidth((int)((29d / 100 * width) - (11d / 100 * width)));
		views.get("button9").vw.setTop((int)((57d / 100 * height)));
		views.get("button9").vw.setHeight((int)((66d / 100 * height) - (57d / 100 * height)));
		views.get("panel1").vw.setLeft((int)(0d - (2d / 100 * width)));
		views.get("panel1").vw.setWidth((int)((102d / 100 * width) - (0d - (2d / 100 * width))));
		views.get("panel1").vw.setTop((int)((53d / 100 * height)));
		views.get("panel1").vw.setHeight((int)((70d / 100 * height) - (53d / 100 * height)));
	}
}
