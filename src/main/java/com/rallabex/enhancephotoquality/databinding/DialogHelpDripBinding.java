/*
 * Binds the drip help dialog: bind finds three ImageViews by id and takes the ConstraintLayout
 * root as mainRalative. inflate inflates the layout and passes it to bind. bind checks
 * draw_webView, then erase_webView, then help_webView, and throws NullPointerException naming the
 * first one that is missing. getRoot() and mainRalative are the same object.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for dialog_help_drip.xml
public final class DialogHelpDripBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView drawWebView;
    @NonNull
    public final ImageView eraseWebView;
    @NonNull
    public final ImageView helpWebView;
    @NonNull
    public final ConstraintLayout mainRalative;

    private DialogHelpDripBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView drawWebView,
                                 @NonNull ImageView eraseWebView,
                                 @NonNull ImageView helpWebView,
                                 @NonNull ConstraintLayout mainRalative) {
        this.rootView = rootView;
        this.drawWebView = drawWebView;
        this.eraseWebView = eraseWebView;
        this.helpWebView = helpWebView;
        this.mainRalative = mainRalative;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHelpDripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHelpDripBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_help_drip, parent, false);
        // Attaching is a separate step after inflating, so bind always receives the inflated root.
        // A null parent with attachToParent set to true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHelpDripBinding bind(@NonNull View rootView) {
        int id;

        // These ids are searched as ImageView. If a view has one of these ids but is of another
        // class, the assignment throws ClassCastException.
        id = R.id.draw_webView;
        ImageView drawWebView = rootView.findViewById(id);
        if (drawWebView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.erase_webView;
        ImageView eraseWebView = rootView.findViewById(id);
        if (eraseWebView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.help_webView;
        ImageView helpWebView = rootView.findViewById(id);
        if (helpWebView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root becomes mainRalative with no lookup. If it is not a ConstraintLayout, the cast
        // throws, but only after all three image lookups have succeeded.
        ConstraintLayout mainRalative = (ConstraintLayout) rootView;

        // Both constructor arguments that take the root receive the same cast object.
        return new DialogHelpDripBinding((ConstraintLayout) rootView,
                drawWebView,
                eraseWebView,
                helpWebView,
                mainRalative);
    }
}
