/*
 * Lays out an information screen by scaling all views at rate 0.3 and then setting each view's
 * bounds as fractions of width and height. Each size is the far-edge fraction minus the near-edge
 * fraction. A header image covers the top 21% and a tall label spans 0.32 to 0.70 of the height,
 * with a button below it. Two buttons share a row at 0.80 to 0.88 and two more share the bottom
 * row at 0.91 to 0.98.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

public class LS_bilgi{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("button2").vw.setLeft((int)((0.01)*width));
views.get("button2").vw.setWidth((int)((0.35)*width - ((0.01)*width)));
views.get("button2").vw.setTop((int)((0.91)*height));
views.get("button2").vw.setHeight((int)((0.98)*height - ((0.91)*height)));
views.get("label1").vw.setLeft((int)((0.01)*width));
views.get("label1").vw.setWidth((int)((0.99)*width - ((0.01)*width)));
views.get("label1").vw.setTop((int)((0.32)*height));
views.get("label1").vw.setHeight((int)((0.7)*height - ((0.32)*height)));
views.get("imageview1").vw.setLeft((int)((0)*width));
views.get("imageview1").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("imageview1").vw.setTop((int)((0)*height));
views.get("imageview1").vw.setHeight((int)((0.21)*height - ((0)*height)));
views.get("button3").vw.setLeft((int)((0.6)*width));
views.get("button3").vw.setWidth((int)((1.01)*width - ((0.6)*width)));
views.get("button3").vw.setTop((int)((0.91)*height));
views.get("button3").vw.setHeight((int)((0.98)*height - ((0.91)*height)));
views.get("button4").vw.setLeft((int)((0.7)*width));
views.get("button4").vw.setWidth((int)((1.02)*width - ((0.7)*width)));
views.get("button4").vw.setTop((int)((0.8)*height));
views.get("button4").vw.setHeight((int)((0.88)*height - ((0.8)*height)));
// With width 1000, left is -20 and width is (int)(300 + 20) = 320, so this button overhangs the
// left edge while button4 reaches 1020 on the right.
views.get("button5").vw.setLeft((int)(0 - ((0.02)*width)));
views.get("button5").vw.setWidth((int)((0.3)*width - ((0 - ((0.02)*width)))));
views.get("button5").vw.setTop((int)((0.8)*height));
views.get("button5").vw.setHeight((int)((0.88)*height - ((0.8)*height)));
views.get("button6").vw.setLeft((int)((0.1)*width));
views.get("button6").vw.setWidth((int)((0.9)*width - ((0.1)*width)));
views.get("button6").vw.setTop((int)((0.53)*height));
views.get("button6").vw.setHeight((int)((0.62)*height - ((0.53)*height)));
}
}
