/*
 * After scaling all views at rate 0.3, splits the screen between a web view filling the full width
 * and the top 85% of the height, and a label below it from 0.85 to 0.90, inset by 2% of the width
 * on each side.
 */
package telrovan.uygulama.denizlisehirkamera.designerscripts;

public class LS_gazeteweb{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("webview1").vw.setLeft((int)((0)*width));
views.get("webview1").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("webview1").vw.setTop((int)((0)*height));
views.get("webview1").vw.setHeight((int)((0.85)*height - ((0)*height)));
views.get("label1").vw.setLeft((int)((0.02)*width));
views.get("label1").vw.setWidth((int)((0.98)*width - ((0.02)*width)));
views.get("label1").vw.setTop((int)((0.85)*height));
views.get("label1").vw.setHeight((int)((0.9)*height - ((0.85)*height)));
}
}
