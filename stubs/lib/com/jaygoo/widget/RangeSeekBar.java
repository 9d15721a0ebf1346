// Stand-in for the RangeSeekBar library: a two-thumb range slider between rsb_min and rsb_max
// (layout attributes); the listener hears changes by touch and by setProgress.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float left;
    private float right;
    private boolean touchingLeft;
    DecimalFormat format = new DecimalFormat("0");
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only rsb_min and rsb_max are read here, by bare name whatever their namespace. The
        // library reads its other rsb_ attributes too, such as rsb_mode for a single thumb and
        // rsb_min_interval.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("rsb_min".equals(attrs.getAttributeName(i))) min = attrs.getAttributeFloatValue(i, min);
            if ("rsb_max".equals(attrs.getAttributeName(i))) max = attrs.getAttributeFloatValue(i, max);
        }
        left = min;
        right = max;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        change(leftValue, rightValue, false);
    }

    private void change(float leftValue, float rightValue, boolean fromUser) {
        left = Math.max(min, Math.min(leftValue, max));
        right = Math.max(left, Math.min(rightValue, max));
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
        invalidate();
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return min;
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
        return min + fraction * (max - min);
    }

    private float xOf(float value) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max == min ? 0 : (value - min) / (max - min) * width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = Math.abs(value - left) < Math.abs(value - right) || value < left;
                if (listener != null) listener.onStartTrackingTouch(this, touchingLeft);
                // fall through: the thumb moves to where the touch starts
            case MotionEvent.ACTION_MOVE:
                if (touchingLeft) change(Math.min(value, right), right, true);
                else change(left, Math.max(value, left), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, touchingLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.7f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(6f);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(Color.parseColor("#FF7D3D"));
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        canvas.drawCircle(xOf(left), y, 14f, paint);
        canvas.drawCircle(xOf(right), y, 14f, paint);
        paint.setColor(Color.DKGRAY);
        // Both labels sit in a row at the top, each centred over its thumb as far as the view's
        // width allows, and at least half a text size apart.
        String leftText = leftSeekBar.getIndicatorText(left), rightText = rightSeekBar.getIndicatorText(right);
        float gap = paint.getTextSize() / 2, leftWidth = paint.measureText(leftText), rightWidth = paint.measureText(rightText);
        float leftX = Math.max(0, Math.min(xOf(left) - leftWidth / 2, getWidth() - rightWidth - gap - leftWidth));
        float rightX = Math.min(getWidth() - rightWidth, Math.max(xOf(right) - rightWidth / 2, leftX + leftWidth + gap));
        float textY = getPaddingTop() - paint.ascent();
        canvas.drawText(leftText, leftX, textY, paint);
        canvas.drawText(rightText, rightX, textY, paint);
    }
}
