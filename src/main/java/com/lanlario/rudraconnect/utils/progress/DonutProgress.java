/*
 * Custom View that draws a circular progress ring. The constructor reads styled attributes into
 * the paints and fields, and setProgress clamps the value and invalidates. onDraw then recomputes
 * the geometry from the current size on every frame. It draws the inner filled circle, then the
 * full unfinished ring, then the finished arc from startingDegree, so the finished part lies on
 * top. The centre shows either the inner drawable or the label, never both, and the bottom text is
 * drawn on its own.
 */
package com.lanlario.rudraconnect.utils.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lanlario.rudraconnect.R;

/**
 * Ring that fills with the progress: an inner circle, the unfinished ring and a finished arc of
 * progress / max of the circle, with an optional text in the middle and one below it.
 */
public class DonutProgress extends View {
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both rects are reused by every onDraw call rather than allocated per frame.
     */
    private final RectF finishedRect = new RectF();
    private final RectF unfinishedRect = new RectF();

    private float progress;
    /**
     * Divisor for the arc sweep; the default of 100 makes progress read as a percentage.
     */
    private int max = 100;
    /**
     * Angle in degrees where both arcs begin. Canvas measures from three o'clock going clockwise,
     * so the default 270 starts at twelve o'clock.
     */
    private int startingDegree;
    /**
     * When false, onDraw negates the sweep so the finished arc grows counterclockwise.
     */
    private boolean clockWise = true;
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;
    private boolean showText;
    /**
     * When set, it replaces the prefix + whole progress + suffix label entirely.
     */
    private String text;
    private String prefixText = "";
    private String suffixText = "";
    private String innerBottomText;
    private Drawable innerDrawable;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Dimension defaults are in dp times density, so a 10 dp stroke on a density-3 screen is 30
     * px. The reads sit in try/finally so the TypedArray is recycled even if one throws.
     */
    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DonutProgress, defStyleAttr, 0);
        try {
            innerPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_background_color, Color.TRANSPARENT));
            startingDegree = a.getInt(R.styleable.DonutProgress_donut_circle_starting_degree, 270);
            clockWise = a.getBoolean(R.styleable.DonutProgress_donut_clockWise, true);
            finishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_finished_color, Color.rgb(66, 145, 241)));
            finishedStrokeWidth = a.getDimension(R.styleable.DonutProgress_donut_finished_stroke_width, 10 * density);
            innerBottomText = a.getString(R.styleable.DonutProgress_donut_inner_bottom_text);
            bottomTextPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_inner_bottom_text_color, Color.rgb(66, 145, 241)));
            bottomTextPaint.setTextSize(a.getDimension(R.styleable.DonutProgress_donut_inner_bottom_text_size, 12 * density));
            innerDrawable = a.getDrawable(R.styleable.DonutProgress_donut_inner_drawable);
            max = a.getInt(R.styleable.DonutProgress_donut_max, 100);
            prefixText = valueOr(a.getString(R.styleable.DonutProgress_donut_prefix_text), "");
            progress = a.getFloat(R.styleable.DonutProgress_donut_progress, 0);
            showText = a.getBoolean(R.styleable.DonutProgress_donut_show_text, true);
            suffixText = valueOr(a.getString(R.styleable.DonutProgress_donut_suffix_text), "%");
            text = a.getString(R.styleable.DonutProgress_donut_text);
            textPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_text_color, Color.rgb(66, 145, 241)));
            textPaint.setTextSize(a.getDimension(R.styleable.DonutProgress_donut_text_size, 18 * density));
            unfinishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_unfinished_color, Color.rgb(204, 204, 204)));
            unfinishedStrokeWidth = a.getDimension(R.styleable.DonutProgress_donut_unfinished_stroke_width, 10 * density);
        } finally {
            a.recycle();
        }
        // STROKE style makes the arcs draw as rings rather than filled wedges.
        finishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        // Centre alignment makes the x given to drawText the middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the fallback only when the attribute was absent, so an explicitly empty string is
     * kept.
     */
    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * With max 100, an input of 130 becomes 100 and -5 becomes 0, while 42.7 is kept and shows as
     * 42% through the int cast in onDraw.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setInnerBackgroundColor(int color) {
        innerPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centred on their path, so the rect is inset by half the wider stroke to keep
        // both rings inside the view. For example, widths 10 and 6 on a 200x200 view give a rect
        // from 5 to 195.
        float stroke = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
        finishedRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        unfinishedRect.set(finishedRect);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);
        unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);

        // This is the ring's centre-line radius: (200 - 10) / 2 = 95 for the example above, so the
        // filled circle reaches the middle of the ring.
        float radius = (Math.min(getWidth(), getHeight()) - stroke) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, innerPaint);
        // Progress 25 of max 100 gives a 90 degree sweep, which from the default 270 runs from
        // twelve to three o'clock.
        float sweep = progress / max * 360f;
        // The full unfinished circle goes first so the finished arc overlays it.
        canvas.drawArc(unfinishedRect, startingDegree, 360, false, unfinishedPaint);
        canvas.drawArc(finishedRect, startingDegree, clockWise ? sweep : -sweep, false, finishedPaint);

        if (innerDrawable != null) {
            // The drawable is sized to the radius and centred; a radius of 95 on a 200 px view
            // gives bounds from 52 to 147.
            int size = (int) radius;
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            innerDrawable.setBounds(left, top, left + size, top + size);
            innerDrawable.draw(canvas);
        } else if (showText) {
            // The int cast truncates, so 99.9 shows as 99 with the suffix.
            String shown = text != null ? text : prefixText + (int) progress + suffixText;
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs are centred on the view's middle.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(shown, getWidth() / 2f, y, textPaint);
        }
        if (innerBottomText != null) {
            // The baseline sits one stroke width plus one text size above the bottom edge.
            canvas.drawText(innerBottomText, getWidth() / 2f, getHeight() - stroke - bottomTextPaint.getTextSize(), bottomTextPaint);
        }
    }
}
