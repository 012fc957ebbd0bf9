/*
 * An AppCompatImageView that recolors its image from a ColorStateList read from the tint
 * attribute. Each time the drawable state changes, it picks the color for the new state. The
 * one-argument constructor reads no attributes, so tint stays null and no filter is ever applied.
 */
package com.brisabex.standard.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.brisabex.standard.R;

public class TintableImageView extends AppCompatImageView {

    private ColorStateList tint;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyle, 0);
        // This is null when the attribute is absent, which turns tinting off in
        // drawableStateChanged.
        tint = a.getColorStateList(R.styleable.TintableImageView_tint);
        a.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (tint != null) {
            // The color for the current state is used, or the default color if no state matches.
            // SRC_ATOP paints that color only where the image is opaque, keeping its alpha shape.
            setColorFilter(
                    tint.getColorForState(getDrawableState(), tint.getDefaultColor()), PorterDuff.Mode.SRC_ATOP
            );


        }
    }
}
