/*
 * Wraps a subsampling zoom/pan image view as a designer-usable custom view that can overlay a
 * circle-and-crosshair reticule and raises an "<event>_ondraw" event on every draw. The inner
 * CircleView holds the reticule settings, with the position stored as fractions of the source
 * image size, and records the last touch in screen coordinates. The wrapper's properties read and
 * write those fields and convert between view, screen and source-image coordinates. A CircleView
 * must be built with the BA/event-name constructor, as _initialize does, because onDraw uses the
 * ba and cw that only that constructor sets.
 */
package welverel.b4a.scaleimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

@BA.ShortName("ScaleImageView")
@BA.Version(2)
@BA.ActivityObject
@BA.Author("Example Author")
public class ScaleImageViewWrapper extends ViewWrapper<ScaleImageViewWrapper.CircleView> implements Common.DesignerCustomView {
    
    // Image view that can draw a reticule and raises an _ondraw event
    @BA.Hide
    public static class CircleView extends SubsamplingScaleImageView {
        /**
         * circleX and circleY are fractions of the source image size: 0.5 is the image centre.
         */
        public boolean drawcircle = false;              // display reticule
        public boolean scalecircle = true;              // boolean scale display circle
        public float circleradius = 0.002f;             // radius factor
        public float circleminimumradius = 0.02f;       // minimum circle size
        public float circledrawnradius = 0f;            // actual radius calculated for drawing
        public float circleWidth = 0.2f;                // width factor of radius
        public int circlecolor = 0xFF20B2AA;            // circlecolor
        public float circleX = 0.5f;
        public float circleY = 0.5f;
        public BA ba;
        public String eventName;
        public CanvasWrapper cw = null;
        public CircleView(Context context, AttributeSet attr) {
            super(context, attr);
        }
        public CircleView(Context context, BA ba, String eventname) {
            this(context, (AttributeSet)null);
            this.ba = ba;
            this.eventName = eventname;
            cw = new CanvasWrapper();
            // A 2x2 placeholder bitmap lets the CanvasWrapper be initialized; onDraw swaps in the
            // real canvas before raising the event.
            cw.Initialize2(Bitmap.createBitmap(2,2,Bitmap.Config.ARGB_8888));
        }
        public CircleView(Context context) {
            this(context, (AttributeSet)null);
        }
        // The last touch, in screen coordinates: ViewX and ViewY take the view's screen position from it.
        public MotionEvent LastClickEvent;
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A copy is needed because the framework may reuse the passed event after dispatch.
            LastClickEvent = MotionEvent.obtain(event);
            // The copy's location is moved to raw screen coordinates, so ViewX/ViewY can subtract
            // the view's screen position.
            LastClickEvent.setLocation(event.getRawX(), event.getRawY());
            return super.onTouchEvent(event);
        }
        private final PointF sCenter = new PointF();
        private final PointF vCenter = new PointF();
        private final Paint paint = new Paint();
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn and no _ondraw event is raised until an image has loaded.
            if (!isReady()) { return; }
            if (drawcircle) {
                sCenter.set(circleX * this.getSWidth(), circleY * this.getSHeight());
                this.sourceToViewCoord(sCenter, vCenter);
                float circrad = 0;
                if (scalecircle) {
                    // In scaled mode the radius follows the zoom but never falls below a fraction
                    // of the view width. For example, scale 1 with a source width of 4000 gives
                    // 1*4000*0.002 = 8, while a view width of 1000 gives 0.02*1000 = 20, so the
                    // radius is 20.
                    circrad = Math.max(this.getScale() * this.getSWidth() * circleradius, circleminimumradius * this.getWidth() );
                } else {
                    // In unscaled mode the radius is fixed to the view width: 1000*0.002 = 2
                    // pixels.
                    circrad = this.getWidth() * circleradius;
                }
                circledrawnradius = circrad;
                // With radius 20 and circleWidth 0.2, the width is 4. That gives a black ring of
                // stroke 8, crosshair lines of stroke 2, and a coloured ring of stroke 4 drawn
                // over the middle of the black one, so the black shows as an outline.
                int width = (int)( circleWidth * circrad);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(width * 2);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(vCenter.x, vCenter.y, circrad, paint);
                // This uses integer division, so a width of 3 gives a crosshair stroke of 1.
                paint.setStrokeWidth(width / 2);
                canvas.drawLine(vCenter.x - circrad, vCenter.y, vCenter.x + circrad, vCenter.y, paint);
                canvas.drawLine(vCenter.x, vCenter.y - circrad, vCenter.x, vCenter.y + circrad, paint);
                paint.setStrokeWidth(width);
                paint.setColor(circlecolor);
                canvas.drawCircle(vCenter.x, vCenter.y, circrad, paint);
            }
            // The same CanvasWrapper is reused for every draw; only its canvas is replaced with
            // the current one.
            cw.canvas = canvas;
            ba.raiseEvent(this,eventName + "_ondraw",cw);
        }
        public float centerX() {
            return getCenter().x;
        }
        public float centerY() {
            return getCenter().y;            
        }
        // Get last click x relative to this view
        public float ViewX() {
            int[] location = new int[2];
            getLocationOnScreen(location);
            // Both values are screen coordinates, so the difference is the touch position inside
            // this view.
            return LastClickEvent.getX() - location[0];
        }
        // Get last click y relative to this view
        public float ViewY() {
            int[] location = new int[2];
            getLocationOnScreen(location);
            return LastClickEvent.getY() - location[1];
        }
        public PointF MapXY () {
            // The last touch is converted from view coordinates to source-image pixel coordinates
            // at the current scale and pan.
            return viewToSourceCoord(ViewX(), ViewY());
        }
        public PointF SourceToView (PointF sourcexy) {
            return sourceToViewCoord(sourcexy.x, sourcexy.y);
        }
        public PointF ViewToSource (PointF viewxy) {
            return viewToSourceCoord(viewxy.x, viewxy.y);
        }
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper l, Map props) {
        // The designer's base panel is replaced first so the view takes its place. The property
        // values are then applied straight to the view, cast to the types the designer stores.
        CustomViewWrapper.replaceBaseWithView(base, getObject());
        setMaxZoom((float)props.Get("MaxZoom"));
        setColor((int)props.Get("Color"));
        setEnableCircle((boolean)props.Get("EnableCircle"));
        setEnableCircleScale((boolean)props.Get("EnableCircleScale"));
        setCircleColor((int)props.Get("CircleColor"));
        setPanLimit((int)props.Get("PanLimit"));
        setCircleRadius((float)props.Get("CircleRadius"));
        setCircleMinimumRadius((float)props.Get("CircleMinimumRadius"));
        setCircleWidth((float)props.Get("CircleWidth"));
    }    
    
    private BA savedba;
    private String draweventname;
    @Override
    @BA.Hide
    public void _initialize(BA ba, Object untypedtag, String eventname) {
        // The event name is lowercased so it matches the "_ondraw" suffix used in raiseEvent.
        eventname = eventname.toLowerCase(BA.cul);
        setObject(new CircleView(ba.context, ba, eventname));
        // keepOldObject is true, so the CircleView created on the line above is kept rather than
        // replaced.
        innerInitialize(ba, eventname, true);
    }
    public void LIBRARY_DOC(){}
    @Override
    @BA.Hide
    public void innerInitialize(BA _ba, String _eventName, boolean keepOldObject) {
        draweventname = _eventName;
        savedba = _ba;
        if (!keepOldObject) {
            setObject(new CircleView(savedba.context, savedba, draweventname));
        }
        // The base is always told to keep the current object, because any replacement has already
        // been done above.
        super.innerInitialize(_ba, _eventName, true);
    }
    public boolean getIsReady() {
        return getObject().isReady();
    }
    public void setImage(Bitmap image) {
        getObject().setImage(ImageSource.bitmap(image));
    }
    public void setImageFile(String absolutefilename) {
        getObject().setImage(ImageSource.uri(absolutefilename));
    }
    public boolean SetScaleAndCenterPixels(float scale, int xpixels, int ypixels, int msofzoom) {
        if (!getIsReady()) {return false;}
        // The duration is clamped to at least 1 ms. The animation cannot be interrupted by touch,
        // and the method returns false without animating when no image is ready.
        if (msofzoom < 1) {msofzoom = 1;}
        getObject().animateScaleAndCenter(scale, new PointF(xpixels, ypixels)).withDuration(msofzoom).withEasing(SubsamplingScaleImageView.EASE_OUT_QUAD).withInterruptible(false).start();
        return true;
    }
    public void  SetScaleAndCenter(float scale, float xfraction, float yfraction, int msofzoom) {
        // The fractions are turned into pixels and truncated: 0.5 of a 4000-pixel width centres on
        // x = 2000. Before an image loads, the source size is 0 and SetScaleAndCenterPixels
        // returns without animating.
        SetScaleAndCenterPixels(scale, (int)(getSrcWidth() * xfraction), (int)(getSrcHeight() * yfraction), msofzoom);
    }
    /**
     * Despite the name, this only reads the current maximum scale.
     */
    public float setMaxZoom() {
        return getObject().getMaxScale();
    }
    public void setMaxZoom(float maxScale) {
        getObject().setMaxScale(maxScale);
    }
    public float getScale() {
        return getObject().getScale();
    }
    public int getSrcHeight() {
        return getObject().getSHeight();
    }
    public int getSrcWidth() {
        return getObject().getSWidth();
    }
    public int getPAN_LIMIT_INSIDE() {
        return SubsamplingScaleImageView.PAN_LIMIT_INSIDE;
    }
    public int getPAN_LIMIT_OUTSIDE() {
        return SubsamplingScaleImageView.PAN_LIMIT_OUTSIDE;
    }
    public int getPAN_LIMIT_CENTER() {
        return SubsamplingScaleImageView.PAN_LIMIT_CENTER;
    }
    public void setPanLimit(int PanLimit) {
        getObject().setPanLimit(PanLimit);
    }
    public boolean getEnableCircle() {
        return getObject().drawcircle;
    }
    public void setEnableCircle(boolean DrawCircle) {
        getObject().drawcircle = DrawCircle;
    }
    public boolean getEnableCircleScale() {
        return getObject().scalecircle;
    }
    public void setEnableCircleScale(boolean EnableCircleScale) {
        getObject().scalecircle = EnableCircleScale;
    }
    public float getCircleRadius() {
        return getObject().circleradius;
    }
    public void setCircleRadius(float CircleRadius) {
        getObject().circleradius = CircleRadius;
    }
    public float getCircleDrawnRadius() {
        return getObject().circledrawnradius;
    }
    public float getCircleMinimumRadius() {
        return getObject().circleminimumradius;
    }
    public void setCircleMinimumRadius(float CircleMinimumRadius) {
        getObject().circleminimumradius = CircleMinimumRadius;
    }
    public int getCircleColor() {
        return getObject().circlecolor;
    }
    public void setCircleColor(int CircleColor) {
        getObject().circlecolor = CircleColor;        
    }
    public float getCircleWidth() {
        return getObject().circleWidth;
    }
    public void setCircleWidth(float CircleWidth) {
        getObject().circleWidth = CircleWidth;        
    }
    public float getCircleX() {
        return getObject().circleX;
    }
    public void setCircleX(float value) {
        getObject().circleX = value;
    }
    public float getCircleXPixels() {
        // The stored fraction is converted back to source pixels, so the result is 0 until the
        // image size is known.
        return getObject().circleX * this.getSrcWidth();
    }
    public void setCircleXPixels(float value) {
        // Dividing by the source width gives a fraction, so nothing is set until an image has loaded
        // and its width is known.
        if (this.getSrcWidth() == 0) {return;}
        getObject().circleX = value / this.getSrcWidth();
    }
    public float getCircleY() {
        return getObject().circleY;
    }
    public void setCircleY(float value) {
        getObject().circleY = value;
    }
    public float getCircleYPixels() {
        return getObject().circleY * this.getSrcHeight();
    }
    public void setCircleYPixels(float value) {
        // As with the X setter, nothing is set while the source height is 0.
        if (this.getSrcHeight() == 0) {return;}
        getObject().circleY = value / this.getSrcHeight();
    }
    // read only properties of View
    public float getCenterX() {
        // This is the source-image point currently at the view's centre, as returned by getCenter.
        return getObject().centerX();
    }
    public float getCenterY() {
        return getObject().centerY();
    }
    public float getClickViewX() {
        // This is measured from the last recorded touch, so it reflects whichever touch
        // onTouchEvent saw most recently.
        return getObject().ViewX();
    }
    public float getClickViewY() {
        return getObject().ViewY();
    }
    public float getClickImageX() {
        // Each call maps the last touch afresh, so the X and Y getters each perform their own
        // conversion.
        return getObject().MapXY().x;
    }
    public float getClickImageY() {
        return getObject().MapXY().y;
    }
    public float[] SourceXYtoViewXY(int x, int y) {
        // The integer source pixel is mapped to view coordinates at the current scale and pan, and
        // returned as {x, y}.
        PointF a = getObject().SourceToView(new PointF(x,y));
        return new float[] {a.x,a.y};
    }
    public float[] ViewXYtoSourceXY(int x, int y) {
        // This is the reverse mapping, from a view pixel to source-image coordinates, also
        // returned as {x, y}.
        PointF a = getObject().ViewToSource(new PointF(x,y));
        return new float[] {a.x,a.y};
    }
}
