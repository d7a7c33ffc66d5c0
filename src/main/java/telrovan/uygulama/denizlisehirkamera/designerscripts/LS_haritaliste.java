/*
 * Lays out a header image and three list rows after scaling all views at rate 0.3. The image fills
 * the width and the top 21% of the height. Each row is a panel from -2% to 102% of the width
 * holding a small button at 11% to 29% and a wide button from 20% to 102%. The rows repeat every
 * 20% of the height, starting at 28%, 48% and 68%. The header and first two rows match
 * LS_mavibeyaz value for value.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_haritaliste{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
		views.get("imageview1").vw.setLeft((int)(0.0*width));
		views.get("imageview1").vw.setWidth((int)(1.0*width - 0.0*width));
		views.get("imageview1").vw.setTop((int)(0.0*height));
		views.get("imageview1").vw.setHeight((int)(0.21*height - 0.0*height));
		// Within a row, the wide button starts 2.5% below the panel top and the small button 4%
		// below it. The small button's right edge at 29% passes the wide button's left at 20%, so
		// the two overlap across 9% of the width.
		views.get("button2").vw.setLeft((int)(0.2*width));
		views.get("button2").vw.setWidth((int)(1.02*width - 0.2*width));
		views.get("button2").vw.setTop((int)(0.305*height));
		views.get("button2").vw.setHeight((int)(0.425*height - 0.305*height));
		views.get("button1").vw.setLeft((int)(0.11*width));
		views.get("button1").vw.setWidth((int)(0.29*width - 0.11*width));
		views.get("button1").vw.setTop((int)(0.32*height));
		views.get("button1").vw.setHeight((int)(0.41*height - 0.32*height));
		// For width 1080 a panel gets left (int)(-21.6) = -21 and width (int)(1101.6 + 21.6) =
		// 1123, so it spans -21 to 1102, past both screen edges.
		views.get("panel2").vw.setLeft((int)(0.0 - 0.02*width));
		views.get("panel2").vw.setWidth((int)(1.02*width - (0.0 - 0.02*width)));
		views.get("panel2").vw.setTop((int)(0.28*height));
		views.get("panel2").vw.setHeight((int)(0.45*height - 0.28*height));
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
		views.get("button4").vw.setLeft((int)(0.2*width));
		views.get("button4").vw.setWidth((int)(1.02*width - 0.2*width));
		views.get("button4").vw.setTop((int)(0.705*height));
		views.get("button4").vw.setHeight((int)(0.825*height - 0.705*height));
		views.get("button3").vw.setLeft((int)(0.11*width));
		views.get("button3").vw.setWidth((int)(0.29*width - 0.11*width));
		views.get("button3").vw.setTop((int)(0.72*height));
		views.get("button3").vw.setHeight((int)(0.81*height - 0.72*height));
		// panel3 spans 68% to 85% of the height, keeping the 3% gap that separates every row.
		// Moving this row means shifting the tops and bottoms of panel3, button4 and button3 by
		// the same fraction.
		views.get("panel3").vw.setLeft((int)(0.0 - 0.02*width));
		views.get("panel3").vw.setWidth((int)(1.02*width - (0.0 - 0.02*width)));
		views.get("panel3").vw.setTop((int)(0.68*height));
		views.get("panel3").vw.setHeight((int)(0.85*height - 0.68*height));
}
}
