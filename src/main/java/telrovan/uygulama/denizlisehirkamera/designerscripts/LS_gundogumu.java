/*
 * Lays out one screen in two steps: it scales every view in the map at rate 0.3, then gives each
 * named view an absolute rectangle as fractions of the passed width and height. From top to bottom
 * the screen holds a band of five equal 9%-wide labels and two stacked panels with a clock and two
 * images beside them. Below come two rows of side labels around a central image, a progress bar,
 * and a web view from 34% to 63% of the height. A lower block of label rows sits beside an image
 * column. Every fetched key must be in the map, since a missing name makes get return null and the
 * following .vw access throws.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gundogumu{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
		// The rate is set first so that scaleAll runs with 0.3 in effect. All explicit placements
		// come after it, so they overwrite any position and size scaleAll left on these views.
		LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		// Each width is right edge minus left edge, truncated to int once, so a 1080 px width
		// gives left 81 and width (int)(216.0 - 81.0) = 135.
		views.get("imageview3").vw.setLeft((int)(0.075*width));
		views.get("imageview3").vw.setWidth((int)(0.2*width - 0.075*width));
		views.get("imageview3").vw.setTop((int)(0.115*height));
		views.get("imageview3").vw.setHeight((int)(0.18*height - 0.115*height));
		views.get("imageview4").vw.setLeft((int)(0.8*width));
		views.get("imageview4").vw.setWidth((int)(0.925*width - 0.8*width));
		views.get("imageview4").vw.setTop((int)(0.115*height));
		views.get("imageview4").vw.setHeight((int)(0.175*height - 0.115*height));
		// pnlbgb and pnlbgf (below) get the same rectangle, 2% to 98% of the width and 7.5% to
		// 11.5% of the height, so a change to one must be repeated on the other to keep them
		// coincident.
		views.get("pnlbgb").vw.setLeft((int)(0.02*width));
		views.get("pnlbgb").vw.setWidth((int)(0.98*width - 0.02*width));
		views.get("pnlbgb").vw.setTop((int)(0.075*height));
		views.get("pnlbgb").vw.setHeight((int)(0.115*height - 0.075*height));
		// lblclock spans the middle half of the width, leaving 5% gaps to imageview3, which ends
		// at 20%, and imageview4, which starts at 80%. It shares its top and bottom with
		// imageview4, while imageview3 runs to 18%.
		views.get("lblclock").vw.setLeft((int)(0.25*width));
		views.get("lblclock").vw.setWidth((int)(0.75*width - 0.25*width));
		views.get("lblclock").vw.setTop((int)(0.115*height));
		views.get("lblclock").vw.setHeight((int)(0.175*height - 0.115*height));
		// The header labels 11, 13, 15, 14 and 12 share a top at 5% and a bottom at 7.5% of the
		// height and are each 9% of the width wide. They start at 2%, 23%, 44.5%, 67% and 89%, so
		// the band ends at the same 98% as the panels below it.
		views.get("label11").vw.setLeft((int)(0.02*width));
		views.get("label11").vw.setWidth((int)(0.11*width - 0.02*width));
		views.get("label11").vw.setTop((int)(0.05*height));
		views.get("label11").vw.setHeight((int)(0.075*height - 0.05*height));
		views.get("pnlbgf").vw.setLeft((int)(0.02*width));
		views.get("pnlbgf").vw.setWidth((int)(0.98*width - 0.02*width));
		views.get("pnlbgf").vw.setTop((int)(0.075*height));
		views.get("pnlbgf").vw.setHeight((int)(0.115*height - 0.075*height));
		views.get("label12").vw.setLeft((int)(0.89*width));
		views.get("label12").vw.setWidth((int)(0.98*width - 0.89*width));
		views.get("label12").vw.setTop((int)(0.05*height));
		views.get("label12").vw.setHeight((int)(0.075*height - 0.05*height));
		views.get("label13").vw.setLeft((int)(0.23*width));
		views.get("label13").vw.setWidth((int)(0.32*width - 0.23*width));
		views.get("label13").vw.setTop((int)(0.05*height));
		views.get("label13").vw.setHeight((int)(0.075*height - 0.05*height));
		views.get("label14").vw.setLeft((int)(0.67*width));
		views.get("label14").vw.setWidth((int)(0.76*width - 0.67*width));
		views.get("label14").vw.setTop((int)(0.05*height));
		views.get("label14").vw.setHeight((int)(0.075*height - 0.05*height));
		views.get("label15").vw.setLeft((int)(0.445*width));
		views.get("label15").vw.setWidth((int)(0.535*width - 0.445*width));
		views.get("label15").vw.setTop((int)(0.05*height));
		views.get("label15").vw.setHeight((int)(0.075*height - 0.05*height));
		// A left of 0.0 - 0.01*width puts the view 1% past the left screen edge. The cast
		// truncates toward zero, so for width 1080 the left is (int)(-10.8) = -10 and the width is
		// (int)(399.6 + 10.8) = 410, giving a right edge at 400 rather than 399.6.
		views.get("label1").vw.setLeft((int)(0.0 - 0.01*width));
		views.get("label1").vw.setWidth((int)(0.37*width - (0.0 - 0.01*width)));
		views.get("label1").vw.setTop((int)(0.175*height));
		views.get("label1").vw.setHeight((int)(0.22*height - 0.175*height));
		views.get("label3").vw.setLeft((int)(0.0 - 0.01*width));
		views.get("label3").vw.setWidth((int)(0.4*width - (0.0 - 0.01*width)));
		views.get("label3").vw.setTop((int)(0.22*height));
		views.get("label3").vw.setHeight((int)(0.29*height - 0.22*height));
		// Right edges at 1.01*width run 1% past the screen. For width 1080 label2 gets left
		// (int)680.4 = 680 and width (int)(1090.8 - 680.4) = 410, so it ends at 1090.
		views.get("label2").vw.setLeft((int)(0.63*width));
		views.get("label2").vw.setWidth((int)(1.01*width - 0.63*width));
		views.get("label2").vw.setTop((int)(0.175*height));
		views.get("label2").vw.setHeight((int)(0.22*height - 0.175*height));
		views.get("label4").vw.setLeft((int)(0.6*width));
		views.get("label4").vw.setWidth((int)(1.01*width - 0.6*width));
		views.get("label4").vw.setTop((int)(0.22*height));
		views.get("label4").vw.setHeight((int)(0.29*height - 0.22*height));
		// imageview2 spans 41% to 59% of the width, which fits the gap between the left labels,
		// ending at 37% and 40%, and the right labels, starting at 60% and 63%.
		views.get("imageview2").vw.setLeft((int)(0.41*width));
		views.get("imageview2").vw.setWidth((int)(0.59*width - 0.41*width));
		views.get("imageview2").vw.setTop((int)(0.18*height));
		views.get("imageview2").vw.setHeight((int)(0.28*height - 0.18*height));
		// The progress bar sits from 30% to 33% of the height and the web view from 34% to 63%.
		// The web view's bottom equals the top of label10 below it.
		views.get("progressbar1").vw.setLeft((int)(0.02*width));
		views.get("progressbar1").vw.setWidth((int)(0.98*width - 0.02*width));
		views.get("progressbar1").vw.setTop((int)(0.3*height));
		views.get("progressbar1").vw.setHeight((int)(0.33*height - 0.3*height));
		views.get("webview1").vw.setLeft((int)(0.015*width));
		views.get("webview1").vw.setWidth((int)(0.985*width - 0.015*width));
		views.get("webview1").vw.setTop((int)(0.34*height));
		views.get("webview1").vw.setHeight((int)(0.63*height - 0.34*height));
		views.get("label10").vw.setLeft((int)(0.03*width));
		views.get("label10").vw.setWidth((int)(0.62*width - 0.03*width));
		views.get("label10").vw.setTop((int)(0.63*height));
		views.get("label10").vw.setHeight((int)(0.66*height - 0.63*height));
		views.get("label16").vw.setLeft((int)(0.6*width));
		views.get("label16").vw.setWidth((int)(0.98*width - 0.6*width));
		views.get("label16").vw.setTop((int)(0.87*height));
		views.get("label16").vw.setHeight((int)(0.9*height - 0.87*height));
		// imageview1 and label16 share the 60% to 98% column, and label16's top at 87% equals the
		// image's bottom, so moving that edge means moving both.
		views.get("imageview1").vw.setLeft((int)(0.6*width));
		views.get("imageview1").vw.setWidth((int)(0.98*width - 0.6*width));
		views.get("imageview1").vw.setTop((int)(0.66*height));
		views.get("imageview1").vw.setHeight((int)(0.87*height - 0.66*height));
		// These rows pair a left label from -1% to 34% with a right label from 35% to 59%, first
		// at 66% to 72% and then at 72.5% to 78.5% of the height. That leaves a 1% gap to the
		// image column at 60%.
		views.get("label5").vw.setLeft((int)(0.0 - 0.01*width));
		views.get("label5").vw.setWidth((int)(0.34*width - (0.0 - 0.01*width)));
		views.get("label5").vw.setTop((int)(0.66*height));
		views.get("label5").vw.setHeight((int)(0.72*height - 0.66*height));
		views.get("label6").vw.setLeft((int)(0.35*width));
		views.get("label6").vw.setWidth((int)(0.59*width - 0.35*width));
		views.get("label6").vw.setTop((int)(0.66*height));
		views.get("label6").vw.setHeight((int)(0.72*height - 0.66*height));
		views.get("label7").vw.setLeft((int)(0.0 - 0.01*width));
		views.get("label7").vw.setWidth((int)(0.34*width - (0.0 - 0.01*width)));
		views.get("label7").vw.setTop((int)(0.725*height));
		views.get("label7").vw.setHeight((int)(0.785*height - 0.725*height));
		views.get("label8").vw.setLeft((int)(0.35*width));
		views.get("label8").vw.setWidth((int)(0.59*width - 0.35*width));
		views.get("label8").vw.setTop((int)(0.725*height));
		views.get("label8").vw.setHeight((int)(0.785*height - 0.725*height));
		// label9 spans 2% to 60%, ending where the image column begins, and its bottom at 90%
		// matches label16's bottom.
		views.get("label9").vw.setLeft((int)(0.02*width));
		views.get("label9").vw.setWidth((int)(0.6*width - 0.02*width));
		views.get("label9").vw.setTop((int)(0.79*height));
		views.get("label9").vw.setHeight((int)(0.9*height - 0.79*height));
}
}
