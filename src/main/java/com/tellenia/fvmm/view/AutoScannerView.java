/*
 * Paints a scanner overlay that does not move. onSizeChanged places a centred square frame, and
 * onDraw paints a translucent mask outside it, a green L at each corner and a thin green bar
 * across its vertical centre. The frame rectangle is the only state the two methods share, and
 * onDraw requests no further frames.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tellenia.fvmm.util.UIUtils;

/**
 * The scanner's mask over the camera preview: a dimmed surround, a square frame with corner
 * marks in the centre, and a scan line across the middle of the frame.
 */
public class AutoScannerView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public AutoScannerView(Context context) {
        this(context, null);
    }

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#60000000"));
        cornerPaint.setColor(Color.parseColor("#20A56C"));
        linePaint.setColor(Color.parseColor("#20A56C"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame side is two thirds of the shorter side. For example, a 1080 by 1920 view gives
        // side 720, left 180 and top 600, so the frame spans 180..900 across and 600..1320 down.
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Four bands cover everything outside the frame without overlapping: full-width strips
        // above and below it, and side strips only as tall as the frame.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        int length = UIUtils.dip2pix(getContext(), 16);
        int thick = UIUtils.dip2pix(getContext(), 3);
        drawCorner(canvas, frame.left, frame.top, length, thick, 1, 1);
        drawCorner(canvas, frame.right, frame.top, length, thick, -1, 1);
        drawCorner(canvas, frame.left, frame.bottom, length, thick, 1, -1);
        drawCorner(canvas, frame.right, frame.bottom, length, thick, -1, -1);

        // The bar is inset by the corner thickness at each end and is half a corner thick plus one
        // pixel high.
        int lineY = frame.centerY();
        canvas.drawRect(frame.left + thick, lineY, frame.right - thick, lineY + thick / 2f + 1, linePaint);
    }

    /**
     * An L of two bars from the corner point, pointing into the frame (dx, dy = +1 or -1).
     */
    private void drawCorner(Canvas canvas, int x, int y, int length, int thick, int dx, int dy) {
        // Min and max order each bar's edges so that a direction of -1 still gives a valid
        // rectangle. The first bar runs along the horizontal edge for length and is thick high;
        // the second is the same bar standing upright.
        canvas.drawRect(Math.min(x, x + dx * length), Math.min(y, y + dy * thick),
                Math.max(x, x + dx * length), Math.max(y, y + dy * thick), cornerPaint);
        canvas.drawRect(Math.min(x, x + dx * thick), Math.min(y, y + dy * length),
                Math.max(x, x + dx * thick), Math.max(y, y + dy * length), cornerPaint);
    }
}
