/*
 * Draws only each set's line, x labels and tapped marker; the legend, description, y labels, grid,
 * circles, values and fill that MPAndroidChart draws by default never appear.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for the unserved chart library (MPAndroidChart): a plain line chart. It draws each data
 * set as a line over the view, the x labels from the axis formatter, and on a tap the marker of
 * the nearest point. Zoom and drag settings are kept but there is no zooming.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    private Entry highlighted;
    private boolean dragEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.rgb(0x00, 0x79, 0x6B));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(24f);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
    }

    public LineData getData() {
        return data;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /**
     * The zoom setters and setDragEnabled change nothing, and the chart never zooms or drags,
     * unlike MPAndroidChart, where they switch those gestures.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    private float[] bounds() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        // Any axis minimum or top space set on the axes is ignored, and the y range is stretched
        // down to zero while the left axis is on, unlike MPAndroidChart.
        if (axisLeft.isEnabled() && minY > 0f) {
            minY = 0f;
        }
        return new float[]{minX, maxX == minX ? minX + 1 : maxX, minY, maxY == minY ? minY + 1 : maxY};
    }

    private float px(float x, float[] b) {
        return getPaddingLeft() + (x - b[0]) / (b[1] - b[0]) * (getWidth() - getPaddingLeft() - getPaddingRight() - 1);
    }

    private float py(float y, float[] b) {
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize() - 4;
        return bottom - (y - b[2]) / (b[3] - b[2]) * (bottom - getPaddingTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0) {
            return;
        }
        float[] b = bounds();
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                if (i == 0) path.moveTo(px(e.getX(), b), py(e.getY(), b));
                else path.lineTo(px(e.getX(), b), py(e.getY(), b));
                // X labels always go at the bottom, ignoring the axis position, unlike
                // MPAndroidChart.
                if (xAxis.isEnabled()) {
                    canvas.drawText(xAxis.getFormattedLabel(e.getX()), px(e.getX(), b), getHeight() - getPaddingBottom() - 2, textPaint);
                }
            }
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, linePaint);
        }
        if (marker != null && highlighted != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
            marker.draw(canvas, px(highlighted.getX(), b), py(highlighted.getY(), b));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || event.getAction() != MotionEvent.ACTION_UP) {
            return data != null;
        }
        float[] b = bounds();
        float best = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                float d = Math.abs(px(e.getX(), b) - event.getX());
                if (d < best) {
                    best = d;
                    highlighted = e;
                }
            }
        }
        invalidate();
        return true;
    }
}
