/*
 * A SubsamplingScaleImageView that draws overlays on its zoomable image: translucent blue
 * rectangles for a highlight region and for a booth, and a marker bitmap at the pin. The setters
 * store their data and call invalidate. onDraw converts each source-image point with
 * sourceToViewCoord and multiplies each size by getScale, so the overlays follow pan and zoom.
 * areaRect is allocated in setBooth and reused by each drawn rectangle.
 */
package com.brisabex.standard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.brisabex.standard.R;
import com.brisabex.standard.model.VenueBooth;
import com.brisabex.standard.ui.floorplan.OverallMapFragment;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class PinView extends SubsamplingScaleImageView {

    private Bitmap pinBitmap;
    private PointF pin;
    private final Paint bitmapPaint = new Paint();

    private Paint areaPaint;
    private RectF areaRect;
    private OverallMapFragment.MapRegion highlight;
    private VenueBooth booth;

    public PinView(Context context, AttributeSet attr) {
        super(context, attr);
        loadMarker();
    }

    public PinView(Context context) {
        this(context, null);
    }

    public void setPin(PointF pin) {
        this.pin = pin;
        // The marker is decoded and rescaled again on every pin change.
        loadMarker();
        invalidate();
    }

    public void setPin(float x, float y) {
        this.pin = new PointF(x, y);
        loadMarker();
        invalidate();
    }

    private void loadMarker() {
        float densityDpi = getResources().getDisplayMetrics().densityDpi;
        Bitmap original;
        original = BitmapFactory.decodeResource(getResources(), R.drawable.marker);
        // densityDpi is held in a float, so this is not integer division. At 480 dpi the factor is
        // 0.48, and a 100×150 marker becomes 48×72; the int casts truncate.
        float factor = densityDpi / 1000;
        float width = factor * original.getWidth();
        float height = factor * original.getHeight();
        pinBitmap = Bitmap.createScaledBitmap(original, (int)width, (int)(height), true);

        // The constructor calls loadMarker, so areaPaint exists before the first draw.
        areaPaint = new Paint();

    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The overlays are skipped until the image is ready, because their positions depend on the
        // source-to-view mapping.
        if (!isReady()) {
            return;
        }
        bitmapPaint.setAntiAlias(true);
        areaPaint.setColor(getResources().getColor(R.color.blue));
        areaPaint.setStyle(Paint.Style.FILL);
        // setColor also sets alpha, so the alpha of 70 out of 255 must come after it.
        areaPaint.setAlpha(70);
        areaPaint.setAntiAlias(true);
        if(highlight != null) {
            // Only the top-left corner is mapped through the view transform. Width and height are
            // only scaled, because panning does not change a size.
            PointF vTranslate = sourceToViewCoord(highlight.left, highlight.top);

            float scaledWidth = highlight.width * getScale();
            float scaledHeight = highlight .height * getScale();

            areaRect.set(vTranslate.x,
                    vTranslate.y,
                    vTranslate.x + (scaledWidth),
                    vTranslate.y + (scaledHeight));

            canvas.drawRect(areaRect,areaPaint);
        }

        if(booth != null){
            // Booth geometry arrives as strings. A value that fails to parse skips the booth
            // rectangle, but the pin is still drawn.
            try{
                float x = Float.parseFloat(booth.getX());
                float y = Float.parseFloat(booth.getY());
                float width = Float.parseFloat(booth.getWidth());
                float height = Float.parseFloat(booth.getHeight());
                PointF vTranslate = sourceToViewCoord(x, y);
                float scaledWidth = width * getScale();
                float scaledHeight = height * getScale();

                areaRect.set(vTranslate.x,
                        vTranslate.y,
                        vTranslate.x + (scaledWidth),
                        vTranslate.y + (scaledHeight));

                canvas.drawRect(areaRect,areaPaint);

            }catch(NumberFormatException e){
                e.printStackTrace();
            }
        }

        if (pin != null && pinBitmap != null) {
            PointF vPin = sourceToViewCoord(pin);
            // Anchors the bitmap's bottom-center at the pin. A 48×72 marker at view point
            // (200,300) is drawn at (176,228); the half width uses integer division.
            float vX = vPin.x - pinBitmap.getWidth() / 2 ;
            float vY = vPin.y - pinBitmap.getHeight() ;
            canvas.drawBitmap(pinBitmap, vX, vY, bitmapPaint);
        }
    }

    public void setBooth(VenueBooth booth) {
        // A new RectF is made on each call, replacing the previous one.
        areaRect = new RectF();
        this.booth = booth;
        invalidate();
    }
}
