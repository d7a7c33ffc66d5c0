/*
 * Lays out a list screen: all views are scaled at rate 0.3, then each is placed at fractions of
 * width and height, with sizes taken as far-edge minus near-edge and truncated to int. Below a
 * header image filling the top 21%, two rows each pair a wide button, a small button and a panel
 * slightly wider than the screen. Two side-by-side buttons and one centered button follow.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

public class LS_denizliliste{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)((0)*width));
views.get("imageview1").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("imageview1").vw.setTop((int)((0)*height));
views.get("imageview1").vw.setHeight((int)((0.21)*height - ((0)*height)));
// With width 1000 this button starts at 200 and is (int)(1020 - 200) = 820 wide, ending 20 pixels
// past the right edge; button1, at 0.11 to 0.29, sits over its left part.
views.get("button2").vw.setLeft((int)((0.2)*width));
views.get("button2").vw.setWidth((int)((1.02)*width - ((0.2)*width)));
views.get("button2").vw.setTop((int)((0.305)*height));
views.get("button2").vw.setHeight((int)((0.425)*height - ((0.305)*height)));
views.get("button1").vw.setLeft((int)((0.11)*width));
views.get("button1").vw.setWidth((int)((0.29)*width - ((0.11)*width)));
views.get("button1").vw.setTop((int)((0.32)*height));
views.get("button1").vw.setHeight((int)((0.41)*height - ((0.32)*height)));
// The panel spans 0.28 to 0.45 of the height, enclosing button2's 0.305 to 0.425 band and
// button1's 0.32 to 0.41 band in the same row.
views.get("panel2").vw.setLeft((int)(0 - ((0.02)*width)));
views.get("panel2").vw.setWidth((int)((1.02)*width - ((0 - ((0.02)*width)))));
views.get("panel2").vw.setTop((int)((0.28)*height));
views.get("panel2").vw.setHeight((int)((0.45)*height - ((0.28)*height)));
views.get("button10").vw.setLeft((int)((0.2)*width));
views.get("button10").vw.setWidth((int)((1.02)*width - ((0.2)*width)));
views.get("button10").vw.setTop((int)((0.505)*height));
views.get("button10").vw.setHeight((int)((0.625)*height - ((0.505)*height)));
views.get("button9").vw.setLeft((int)((0.11)*width));
views.get("button9").vw.setWidth((int)((0.29)*width - ((0.11)*width)));
views.get("button9").vw.setTop((int)((0.52)*height));
views.get("button9").vw.setHeight((int)((0.61)*height - ((0.52)*height)));
views.get("panel1").vw.setLeft((int)(0 - ((0.02)*width)));
views.get("panel1").vw.setWidth((int)((1.02)*width - ((0 - ((0.02)*width)))));
views.get("panel1").vw.setTop((int)((0.48)*height));
views.get("panel1").vw.setHeight((int)((0.65)*height - ((0.48)*height)));
// Starting at -0.02 of the width, this button's size adds the overhang back: with width 1000 it is
// 480 + 20 = 500 wide, mirroring button4, which runs from 520 to 1020.
views.get("button3").vw.setLeft((int)(0 - ((0.02)*width)));
views.get("button3").vw.setWidth((int)((0.48)*width - ((0 - ((0.02)*width)))));
views.get("button3").vw.setTop((int)((0.67)*height));
views.get("button3").vw.setHeight((int)((0.76)*height - ((0.67)*height)));
views.get("button4").vw.setLeft((int)((0.52)*width));
views.get("button4").vw.setWidth((int)((1.02)*width - ((0.52)*width)));
views.get("button4").vw.setTop((int)((0.67)*height));
views.get("button4").vw.setHeight((int)((0.76)*height - ((0.67)*height)));
views.get("button5").vw.setLeft((int)((0.1)*width));
views.get("button5").vw.setWidth((int)((0.9)*width - ((0.1)*width)));
views.get("button5").vw.setTop((int)((0.78)*height));
views.get("button5").vw.setHeight((int)((0.87)*height - ((0.78)*height)));
}
}
