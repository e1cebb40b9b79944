// Stand-in for the chart library (not served by any registry here): keeps its BarData and draws
// plain bars, one per entry at its x index, with the x label under each and the data set's label
// on top; animateY grows the bars from the bottom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private float phaseY = 1f;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24f);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getXVals().isEmpty()) {
            return;
        }
        float max = 1f;
        for (BarEntry entry : data.getDataSet().getEntries()) {
            max = Math.max(max, entry.getVal());
        }
        float slot = getWidth() / (float) data.getXVals().size();
        float top = 40f, bottom = getHeight() - 40f;
        paint.setColor(Color.DKGRAY);
        canvas.drawText(data.getDataSet().getLabel(), 8f, 28f, paint);
        for (int i = 0; i < data.getXVals().size(); i++) {
            canvas.drawText(data.getXVals().get(i), i * slot + 4f, getHeight() - 8f, paint);
        }
        for (BarEntry entry : data.getDataSet().getEntries()) {
            float height = (bottom - top) * entry.getVal() / max * phaseY;
            paint.setColor(data.getDataSet().getColor(entry.getXIndex()));
            canvas.drawRect(entry.getXIndex() * slot + slot * 0.15f, bottom - height,
                    (entry.getXIndex() + 1) * slot - slot * 0.15f, bottom, paint);
        }
    }
}
