/*
 * Captures handwriting by touch. Strokes build a Path that is drawn live on top of an offscreen
 * bitmap and is painted into that bitmap when the finger lifts. onDraw shows the bitmap first and
 * then the stroke in progress. The bitmap and its Canvas are created in onMeasure, so clear and
 * touch handling need a measure pass first. The public bitmap holds the finished strokes on white.
 */
package com.ixronix.LawEnforcement.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HandWriteView extends View {
    /**
     * Strokes are black, 3 pixels wide and anti-aliased, and are outlined rather than filled.
     */
    private Paint paint = new Paint();
    private Canvas canvas;
    public Bitmap bitmap;
    public float lastX;
    public float lastY;
    private Path path;
    private boolean dirty = false;

    public HandWriteView(Context context) {
        this(context, null);
    }

    public HandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        path = new Path();
    }

    /**
     * Fills the stored bitmap with opaque white, erasing every finished stroke; a stroke still in
     * progress is not reset.
     */
    public void clear() {
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_OVER);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The drawing is kept while the size holds and carried onto a bitmap of a new size; a zero
        // side keeps it as it is, or starts with one pixel.
        if (bitmap != null && (width == 0 || height == 0 || bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return;
        }
        Bitmap drawn = bitmap;
        // createBitmap rejects a zero width or height, so each side is raised to at least 1.
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (drawn != null) {
            // The old drawing is copied unscaled at the top-left corner, so a smaller view crops
            // it and a larger one pads it with white.
            canvas.drawBitmap(drawn, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curX = event.getX();
        float curY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = curX;
                lastY = curY;
                path.moveTo(curX, curY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds a quadratic segment, with the previous touch point as control
                // point and the new point as end point.
                path.quadTo(lastX, lastY, curX, curY);
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_UP:
                // Painting the stroke into the bitmap and emptying the path lets the next
                // ACTION_DOWN start a separate stroke.
                canvas.drawPath(path, paint);
                path.reset();
                break;
        }
        invalidate();
        // Returning true claims the gesture, so MOVE and UP events keep arriving for this view.
        return true;
    }

}
