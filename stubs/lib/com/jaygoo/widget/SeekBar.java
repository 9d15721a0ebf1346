// Stand-in for the RangeSeekBar library's SeekBar: one thumb of a RangeSeekBar and the indicator
// text drawn above it.
package com.jaygoo.widget;

import java.text.DecimalFormat;

public class SeekBar {
    private final RangeSeekBar owner;
    private String indicatorText;
    private DecimalFormat format;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        owner.invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        owner.invalidate();
    }

    String getIndicatorText(float value) {
        if (indicatorText != null) return indicatorText;
        return (format != null ? format : owner.format).format(value);
    }
}
