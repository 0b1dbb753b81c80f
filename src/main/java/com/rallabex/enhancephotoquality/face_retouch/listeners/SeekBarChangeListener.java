/*
 * Routes seek bar events to two lambdas: user-driven progress changes go to the change callback
 * during the drag, and the final progress goes to the stop callback when the touch ends. Touch
 * start is ignored, and both callbacks are called without a null check.
 */
package com.rallabex.enhancephotoquality.face_retouch.listeners;

import android.widget.SeekBar;

public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final OnChange onChange;
    private final OnStop onStop;

    public SeekBarChangeListener(OnChange onChange, OnStop onStop) {
        this.onChange = onChange;
        this.onStop = onStop;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by calling setProgress from code arrive with fromUser false and are
        // dropped, so they never reach the change callback.
        if(!fromUser) return;
        onChange.apply(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onStop.apply(seekBar.getProgress());
    }

    public interface OnChange {
        void apply(int progress);
    }
    public interface OnStop{
        void apply(int progress);
    }
}
