/*
 * Binds the draw help dialog: bind finds one ImageView by id and takes the ConstraintLayout root
 * as mainRalative. inflate inflates the layout, attaches it if asked, and calls bind. getRoot()
 * and mainRalative return the same object.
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

// ViewBinding for draw_help_dilog.xml
public final class DrawHelpDilogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView drawHelp;
    @NonNull
    public final ConstraintLayout mainRalative;

    private DrawHelpDilogBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView drawHelp,
                                @NonNull ConstraintLayout mainRalative) {
        this.rootView = rootView;
        this.drawHelp = drawHelp;
        this.mainRalative = mainRalative;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawHelpDilogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawHelpDilogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root and not the parent. Any
        // attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.draw_help_dilog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawHelpDilogBinding bind(@NonNull View rootView) {
        int id;

        // draw_help is the only view searched by id. If it is missing, NullPointerException names
        // it; if it has another class, ClassCastException is thrown at the assignment.
        id = R.id.draw_help;
        ImageView drawHelp = rootView.findViewById(id);
        if (drawHelp == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // mainRalative is the root itself, found without a lookup. If the root is not a
        // ConstraintLayout, this cast throws ClassCastException.
        ConstraintLayout mainRalative = (ConstraintLayout) rootView;

        return new DrawHelpDilogBinding((ConstraintLayout) rootView,
                drawHelp,
                mainRalative);
    }
}
