/*
 * Binds the activity_draw2 layout, whose only required view is the FrameLayout with id
 * draw_flayout. inflate builds the tree and bind looks that view up. bind returns a binding
 * holding it and the root, or throws a NullPointerException naming the id if it is absent.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityDraw2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout drawFlayout;

    /**
     * Private, so every instance comes from bind after its lookup succeeded.
     */
    private ActivityDraw2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout drawFlayout) {
        this.rootView = rootView;
        this.drawFlayout = drawFlayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDraw2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDraw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_draw2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDraw2Binding bind(@NonNull View rootView) {
        // With one lookup the labeled block has a single exit, but id is still set first so the
        // failure path can name it.
        int id;
        missingId: {
            id = R.id.draw_flayout;
            FrameLayout drawFlayout = rootView.findViewById(id);
            if (drawFlayout == null) {
                break missingId;
            }

            // The root is cast, so it must be a ConstraintLayout.
            return new ActivityDraw2Binding((ConstraintLayout) rootView, drawFlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
