/*
 * Binds the toast layout: it finds the unlock button, the close icon, the main container and the
 * text view under a FrameLayout root. inflate inflates the layout and hands the result to bind.
 * bind checks the ids in order, btnUnlock, closeIcon, csMainL, then textView, and throws
 * NullPointerException naming the first id it cannot find. overlayLayout is the root itself, not a
 * child view.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for custom_toast.xml
public final class CustomToastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout btnUnlock;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ConstraintLayout csMainL;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final TextView textView;

    /**
     * Only bind calls this constructor, so each field is non-null and overlayLayout is always the
     * same object as rootView.
     */
    private CustomToastBinding(@NonNull FrameLayout rootView,
                              @NonNull ConstraintLayout btnUnlock,
                              @NonNull ImageView closeIcon,
                              @NonNull ConstraintLayout csMainL,
                              @NonNull FrameLayout overlayLayout,
                              @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
        this.closeIcon = closeIcon;
        this.csMainL = csMainL;
        this.overlayLayout = overlayLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind, even
        // when a parent is given. Attaching is done separately below.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            // If this line is reached with a null parent, it throws NullPointerException, so a
            // caller that passes true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.btnUnlock;
        ConstraintLayout btnUnlock = rootView.findViewById(id);
        if (btnUnlock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.closeIcon;
        ImageView closeIcon = rootView.findViewById(id);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.csMainL;
        ConstraintLayout csMainL = rootView.findViewById(id);
        if (csMainL == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The overlay is not looked up by id. If the root is not a FrameLayout, this cast throws
        // ClassCastException before textView is checked.
        FrameLayout overlayLayout = (FrameLayout) rootView;

        id = R.id.textView;
        TextView textView = rootView.findViewById(id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The same root is cast again, so getRoot() and overlayLayout return one instance.
        return new CustomToastBinding((FrameLayout) rootView,
                btnUnlock,
                closeIcon,
                csMainL,
                overlayLayout,
                textView);
    }
}
