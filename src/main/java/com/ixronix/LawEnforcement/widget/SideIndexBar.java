/*
 * Draws the 26 letters in equal slots over the view's height minus the navigation-bar part, and
 * maps each touch's y to a slot. currentIndex is shared by touch and drawing: touch sets it, and
 * onDraw highlights that letter. The overlay and the listener are both optional. The listener is
 * called only when the touched letter changes, and releasing the touch clears the highlight and
 * hides the overlay.
 */
package com.ixronix.LawEnforcement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A–Z column beside the city list. Touching or sliding over a letter shows it in the overlay
 * text view and reports it with its position to the listener; letting go hides the overlay.
 */
public class SideIndexBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    /**
     * -1 means no letter is being touched, so onDraw highlights none.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnIndexChangeListener onIndexChangeListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The part of the bar's height hidden behind the navigation bar; letters are spread over the
     * rest.
     */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        invalidate();
    }

    /**
     * Returns this so the call can be chained, for example with setOnIndexChangeListener.
     */
    public SideIndexBar setOverlayTextView(TextView overlay) {
        overlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        onIndexChangeListener = listener;
    }

    private float itemHeight() {
        // The floor of 1 keeps the height positive before layout or when the navigation bar covers
        // the whole view, so touch never divides by zero. Example: height 546 with 26 hidden gives
        // 520 / 26 = 20 px per letter.
        return (float) Math.max(getHeight() - navigationBarHeight, 1) / INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == currentIndex ? Color.parseColor("#2F80ED") : Color.GRAY);
            // Centres each letter in its slot. descent plus ascent is negative, so subtracting
            // half of it lowers the baseline from the slot's middle by half the glyph height.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(INDEX_ITEMS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 20 px slots, y = 45 gives index 2, which is "C". Positions above the top or
                // in the navigation-bar part are clamped to A or Z.
                int index = (int) (event.getY() / itemHeight());
                index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
                // The listener is called only when the letter changes, so sliding within one slot
                // does not call it again.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (onIndexChangeListener != null) {
                        onIndexChangeListener.scrollToSection(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Consuming DOWN keeps the later MOVE and UP events of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexChangeListener {
        void scrollToSection(String section, int position);
    }
}
