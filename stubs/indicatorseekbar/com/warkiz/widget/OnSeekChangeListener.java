// Stands in for com.warkiz.widget.OnSeekChangeListener of the IndicatorSeekBar library (no registry serves it).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
