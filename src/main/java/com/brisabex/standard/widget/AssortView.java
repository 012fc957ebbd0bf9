/*
 * Draws a vertical letter index and turns touches on it into section callbacks. onTouchEvent maps
 * the finger's y position to one of 27 equal cells, stores the cell in touchedIndex and requests a
 * redraw. onDraw uses the same cells to place the letters and draws the touched one in black. The
 * listener is optional; it gets a section only when the finger enters a new cell, and one finish
 * call when the touch ends.
 */
package com.brisabex.standard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar with "#" on top. Touching or dragging over it reports each letter reached
 * once, and lifting the finger reports the end of the touch.
 */
public class AssortView extends View {

    public interface AssortListener {
        void onSectionTouched(String section);

        void onTouchFinished();
    }

    // "#" holds the names that start with no letter, which sort before A
    private static final String[] SECTIONS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Reused on every draw; its text size is reset from the current view size each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AssortListener listener;
    // -1 while no finger is down
    private int touchedIndex = -1;

    public AssortView(Context context) {
        super(context);
    }

    public AssortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchAssortListener(AssortListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height, centred in its cell.
        float cell = getHeight() / (float) SECTIONS.length;
        // The text fits the smaller of the cell height and the view width. For example, a height
        // of 540 px gives 20 px cells, so a wide bar draws letters 16 px high.
        paint.setTextSize(Math.min(cell, getWidth()) * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < SECTIONS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.BLACK : Color.GRAY);
            // Subtracting the ascent (which is negative) and the descent, then halving, puts the
            // text's vertical midpoint at the centre of its cell.
            canvas.drawText(SECTIONS[i], getWidth() / 2f,
                    cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The cell index is proportional to y. For example, y = 250 on a 540 px bar gives 250 /
        // 540 × 27 = 12.5, which truncates to 12, the cell for "L".
        int index = (int) (event.getY() / getHeight() * SECTIONS.length);
        // Clamped because a drag can leave the view, giving a negative y or a y past the height.
        index = Math.max(0, Math.min(SECTIONS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A drag within one letter's cell reports it only once.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onSectionTouched(SECTIONS[index]);
                    }
                    invalidate();
                }
                // Returning true for DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that the next touch reports its letter again, even if it is the same
                // letter.
                touchedIndex = -1;
                if (listener != null) {
                    listener.onTouchFinished();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
