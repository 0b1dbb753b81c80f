/*
 * Binds the progress dialog: bind finds one ProgressBar by id under a RelativeLayout root and
 * wraps both in an instance. inflate inflates the layout, optionally attaches it to a parent, and
 * then calls bind.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for dialog_progress.xml
public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private DialogProgressBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // With false here, inflate returns the inflated root instead of the parent. A caller that
        // passes true must give a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        int id;

        // The progress bar is the only view searched by id, so its absence is the only case that
        // throws NullPointerException with the id's name.
        id = R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // If the root is not a RelativeLayout, this cast throws ClassCastException after the
        // lookup has succeeded.
        return new DialogProgressBinding((RelativeLayout) rootView,
                progressBar);
    }
}
