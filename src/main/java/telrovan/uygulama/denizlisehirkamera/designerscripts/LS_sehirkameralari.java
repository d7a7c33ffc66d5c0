/*
 * Lays out a screen by percentage of its pixel size after a global scaling pass: an image across
 * the top 21% and one button near the bottom.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sehirkameralari 
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("imv").vw.setLeft((int)((0d / 100 * width)));
		views.get("imv").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
		views.get("imv").vw.setTop((int)((0d / 100 * height)));
		views.get("imv").vw.setHeight((int)((21d / 100 * height) - (0d / 100 * height)));
		// With width 1000 and height 1000, the button's left is 100, its width 800, its top 820
		// and its height 80.
		views.get("button1").vw.setLeft((int)((10d / 100 * width)));
		views.get("button1").vw.setWidth((int)((90d / 100 * width) - (10d / 100 * width)));
		views.get("button1").vw.setTop((int)((82d / 100 * height)));
		views.get("button1").vw.setHeight((int)((90d / 100 * height) - (82d / 100 * height)));
	}
}
