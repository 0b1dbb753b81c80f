/*
 * Adapts the animation listener interface to three optional lambdas. Each start, end or repeat
 * event forwards the animation to its callback, and a null callback makes that event do nothing.
 */
package com.rallabex.enhancephotoquality.face_retouch.listeners;

import android.view.animation.Animation;

public class AnimationListeners implements Animation.AnimationListener {
    public final Callback start, end, repeat;
    public AnimationListeners(Callback start, Callback end, Callback repeat) {
        this.start = start;
        this.end = end;
        this.repeat = repeat;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(start == null)
            return;
        start.apply(animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(end == null)
            return;
        end.apply(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if(repeat == null)
            return;
        repeat.apply(animation);
    }
    /**
     * Single-method interface, so each event handler can be given as a lambda or method reference.
     */
    public interface Callback{
        void apply(Animation animation);
    }
}
