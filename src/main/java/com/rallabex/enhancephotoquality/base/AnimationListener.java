package com.rallabex.enhancephotoquality.base;

/** Told when an HTextView's text animation has ended. */
public interface AnimationListener {
    void onAnimationEnd(HTextView hTextView);
}
