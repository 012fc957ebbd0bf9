/*
 * A vertical LinearLayout that inflates its own child layout and shows a label with a right arrow,
 * a colored indicator and a colored border. Each constructor sets the orientation, inflates
 * category_text_view into itself, then calls applyAttributes to read the text and color; the
 * setters later update the same inflated children. Every method finds its children by id and casts
 * them, so the layout must hold a TextView with android.R.id.text1, a view R.id.indicator, and a
 * view R.id.layout whose background is a GradientDrawable.
 */
package com.brisabex.standard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.util.DimenUtils;
import com.brisabex.standard.util.DrawableHelper;

public class CategoryTextView extends LinearLayout {

    private String text;
    /**
     * This initializer runs after super() returns and before the rest of the constructor, so
     * applyAttributes always overwrites it with the attribute value or the same primary color.
     */
    private int indicatorColor = getResources().getColor(R.color.colorPrimary);

    public CategoryTextView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.category_text_view, this, true);
        // applyAttributes still runs with null attrs, so the arrow, indicator and border are set
        // up with default values.
        applyAttributes(null, 0);
    }

    public CategoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.category_text_view, this, true);
        applyAttributes(attrs, 0);
    }

    public CategoryTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.category_text_view, this, true);
        applyAttributes(attrs, defStyle);
    }

    private void applyAttributes(AttributeSet attrs, int defStyle) {
        // defStyle is used as the default style attribute, with no default style resource.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CategoryTextView, defStyle, 0);

        //Text
        text = a.getString(R.styleable.CategoryTextView_categoryText);
        // A missing attribute gives null; storing "" keeps getText non-null until setText is given
        // null.
        if(text == null){ text = "";}
        ((TextView)findViewById(android.R.id.text1)).setText(text);

        //Arrow
        Drawable drawable = DrawableHelper.getDrawable(R.drawable.ic_arrow_right, getContext());
        ((TextView)findViewById(android.R.id.text1)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        //Indicator
        indicatorColor = a.getColor(R.styleable.CategoryTextView_categoryColor, getResources().getColor(R.color.colorPrimary));
        // The color goes to two places: the indicator's fill and a 2dp stroke on the
        // GradientDrawable background of R.id.layout. setIndicatorColor repeats both steps so that
        // the two stay in step.
        findViewById(R.id.indicator).setBackgroundColor(indicatorColor);
        ((GradientDrawable) findViewById(R.id.layout).getBackground()).setStroke(DimenUtils.dpToPx(2, getContext()), indicatorColor);

        // The TypedArray goes back to the pool only after the last read from it.
        a.recycle();
    }


    public String getText(){return text;}

    /**
     * Unlike the attribute path, this stores null as given.
     */
    public void setText(String text){
        this.text = text;
        ((TextView)findViewById(android.R.id.text1)).setText(this.text);
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    /**
     * Redoes both color steps of applyAttributes, recomputing the 2dp stroke width in pixels on
     * each call.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        findViewById(R.id.indicator).setBackgroundColor(indicatorColor);
        ((GradientDrawable) findViewById(R.id.layout).getBackground()).setStroke(DimenUtils.dpToPx(2, getContext()), indicatorColor);
    }
}
