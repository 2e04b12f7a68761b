package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws its image clipped to a rectangle with rounded corners of 12 px, rebuilding the clip path
 * on each draw from the size saved at layout time. Views smaller than the radius are drawn without
 * clipping. Below API 18 the view uses a software layer, because clipPath is not supported with
 * hardware acceleration there.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Cached in onLayout, so the value is 0 before the first layout and clipping is skipped until
     * then.
     */
    float width, height;

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int RADIUS = 12;
        // For a 100 x 50 view, the edges run from 12 to 88 horizontally and from 12 to 38
        // vertically, and each corner is a quadratic curve that uses the true corner as its
        // control point.
        if (width >= RADIUS && height > RADIUS) {
            Path path = new Path();
            path.moveTo(RADIUS, 0);
            path.lineTo(width - RADIUS, 0);
            path.quadTo(width, 0, width, RADIUS);
            path.lineTo(width, height - RADIUS);
            path.quadTo(width, height, width - RADIUS, height);
            path.lineTo(RADIUS, height);
            path.quadTo(0, height, 0, height - RADIUS);
            path.lineTo(0, RADIUS);
            path.quadTo(0, 0, RADIUS, 0);
            // The clip is applied before super.onDraw, so the image is drawn only inside the
            // rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
