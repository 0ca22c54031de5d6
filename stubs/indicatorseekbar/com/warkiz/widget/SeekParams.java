// Stands in for com.warkiz.widget.SeekParams of the IndicatorSeekBar library (no registry serves it).
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
