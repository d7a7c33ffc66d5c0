/*
 * Places each named view as fractions of the given width and height, after first scaling every
 * view at rate 0.3. For each view, left and top are a fraction times the size, and width and
 * height are the far-edge fraction minus the near-edge fraction, cast to int. A header image fills
 * the top 21%. Below it, two rows each pair a wide button, a small button and a panel, and a wide
 * button and two corner buttons fill the lower part. A name missing from the map makes get return
 * null, so the call throws NullPointerException.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

public class LS_anasayfa{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale){
// Scaling runs first, so the placements below are the last values written to each view's position
// and size.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview2").vw.setLeft((int)((0)*width));
views.get("imageview2").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("imageview2").vw.setTop((int)((0)*height));
views.get("imageview2").vw.setHeight((int)((0.21)*height - ((0)*height)));
// Example with width 1000: left is 150 and width is (int)(1020 - 150) = 870, so the right edge
// lands at 1020, 20 pixels past the screen edge.
views.get("button9").vw.setLeft((int)((0.15)*width));
views.get("button9").vw.setWidth((int)((1.02)*width - ((0.15)*width)));
views.get("button9").vw.setTop((int)((0.34)*height));
views.get("button9").vw.setHeight((int)((0.46)*height - ((0.34)*height)));
views.get("button7").vw.setLeft((int)((0.11)*width));
views.get("button7").vw.setWidth((int)((0.29)*width - ((0.11)*width)));
views.get("button7").vw.setTop((int)((0.355)*height));
views.get("button7").vw.setHeight((int)((0.445)*height - ((0.355)*height)));
// Each panel is set after its buttons; the layout's view order, not this order, decides which
// view is drawn on top.
views.get("panel1").vw.setLeft((int)(0 - ((0.02)*width)));
// Left is negative, so the width subtracts a negative value. With width 1000, left is -20 and
// width is 1020 + 20 = 1040, so the panel overhangs both sides.
views.get("panel1").vw.setWidth((int)((1.02)*width - ((0 - ((0.02)*width)))));
views.get("panel1").vw.setTop((int)((0.315)*height));
views.get("panel1").vw.setHeight((int)((0.485)*height - ((0.315)*height)));
views.get("button10").vw.setLeft((int)((0.15)*width));
views.get("button10").vw.setWidth((int)((1.02)*width - ((0.15)*width)));
views.get("button10").vw.setTop((int)((0.53)*height));
views.get("button10").vw.setHeight((int)((0.65)*height - ((0.53)*height)));
views.get("button6").vw.setLeft((int)((0.11)*width));
views.get("button6").vw.setWidth((int)((0.29)*width - ((0.11)*width)));
views.get("button6").vw.setTop((int)((0.545)*height));
views.get("button6").vw.setHeight((int)((0.635)*height - ((0.545)*height)));
views.get("panel2").vw.setLeft((int)(0 - ((0.02)*width)));
views.get("panel2").vw.setWidth((int)((1.02)*width - ((0 - ((0.02)*width)))));
views.get("panel2").vw.setTop((int)((0.505)*height));
views.get("panel2").vw.setHeight((int)((0.675)*height - ((0.505)*height)));
views.get("button5").vw.setLeft((int)((0.02)*width));
views.get("button5").vw.setWidth((int)((0.98)*width - ((0.02)*width)));
views.get("button5").vw.setTop((int)((0.695)*height));
views.get("button5").vw.setHeight((int)((0.81)*height - ((0.695)*height)));
views.get("button1").vw.setLeft((int)(0 - ((0.01)*width)));
views.get("button1").vw.setWidth((int)((0.25)*width - ((0 - ((0.01)*width)))));
views.get("button1").vw.setTop((int)((0.895)*height));
views.get("button1").vw.setHeight((int)((0.975)*height - ((0.895)*height)));
views.get("button2").vw.setLeft((int)((0.75)*width));
views.get("button2").vw.setWidth((int)((1.01)*width - ((0.75)*width)));
views.get("button2").vw.setTop((int)((0.895)*height));
views.get("button2").vw.setHeight((int)((0.975)*height - ((0.895)*height)));
}
}
