/*
 * Draws a radar chart. The web is four concentric polygons with one spoke per score, and the
 * filled polygon places each score at its share of max along its spoke. setScores replaces the
 * data and redraws. polygon and angle share scores.length as the corner count, so the web always
 * has as many corners as there are scores.
 */
package com.ixronix.LawEnforcement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar chart of scores: one spoke per score on a four-ring web, and the polygon of the scores, each
 * taken as a share of max.
 */
public class SpiderWebScoreView extends View {

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Divisor for every score; it is 100 until setScores changes it.
     */
    private float max = 100;
    /**
     * Empty until setScores is called, so nothing is drawn at first.
     */
    private float[] scores = new float[0];

    public SpiderWebScoreView(Context context) {
        this(context, null);
    }

    public SpiderWebScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        scorePaint.setStyle(Paint.Style.FILL);
        scorePaint.setColor(Color.argb(128, 47, 128, 237));
    }

    /**
     * Keeps the caller's array itself, so later changes to it appear at the next redraw.
     */
    public void setScores(float max, float[] scores) {
        this.max = max;
        this.scores = scores;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = scores.length;
        // Fewer than three scores cannot form a polygon, so only the background is drawn.
        if (count < 3) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Uses 80% of half the smaller side, which leaves a margin around the chart.
        float radius = Math.min(cx, cy) * 0.8f;
        // The rings sit at a quarter, half, three quarters and the full radius; with radius 200
        // that is 50, 100, 150 and 200.
        for (int ring = 1; ring <= 4; ring++) {
            canvas.drawPath(polygon(cx, cy, radius * ring / 4, null), webPaint);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            canvas.drawLine(cx, cy, (float) (cx + radius * Math.cos(angle)), (float) (cy + radius * Math.sin(angle)), webPaint);
        }
        canvas.drawPath(polygon(cx, cy, radius, scores), scorePaint);
    }

    /**
     * The polygon of the web (values null) or of the values, the first corner straight up.
     */
    private Path polygon(float cx, float cy, float radius, float[] values) {
        Path path = new Path();
        int count = scores.length;
        for (int i = 0; i < count; i++) {
            // The share is clamped to the range 0 to 1. A score of 75 out of 100 lands at 0.75 of
            // the radius, 150 lands on the outer ring, and a negative score lands at the centre.
            float share = values == null ? 1f : Math.max(0f, Math.min(values[i] / max, 1f));
            double angle = angle(i, count);
            float x = (float) (cx + radius * share * Math.cos(angle));
            float y = (float) (cy + radius * share * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    private double angle(int index, int count) {
        // Starting at -π/2 puts the first corner straight up, because screen y grows downward, and
        // the corners then go clockwise. With 5 scores they are 72° apart.
        return 2 * Math.PI * index / count - Math.PI / 2;
    }
}
