/*
 * Binds the activity_demo_view layout. inflate builds the view tree and passes its root to bind,
 * which finds three views by id in order: pvImage, resultImageB, then svImage. It throws a
 * NullPointerException naming the first one absent, so a binding exists only when all three were
 * found.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityDemoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button pvImage;

    @NonNull
    public final ImageView resultImageB;

    @NonNull
    public final Button svImage;

    /**
     * Only bind calls this, after all three lookups have succeeded. The two Button parameters
     * share a type, so swapping pvImage and svImage at the call would still compile.
     */
    private ActivityDemoViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button pvImage,
            @NonNull ImageView resultImageB, @NonNull Button svImage) {
        this.rootView = rootView;
        this.pvImage = pvImage;
        this.resultImageB = resultImageB;
        this.svImage = svImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent supplies layout parameters without the inflater attaching the root.
        // Attaching happens below, so a non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_demo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemoViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.pvImage;
            Button pvImage = rootView.findViewById(id);
            if (pvImage == null) {
                break missingId;
            }

            id = R.id.resultImageB;
            ImageView resultImageB = rootView.findViewById(id);
            if (resultImageB == null) {
                break missingId;
            }

            id = R.id.svImage;
            Button svImage = rootView.findViewById(id);
            if (svImage == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or it throws a
            // ClassCastException.
            return new ActivityDemoViewBinding((ConstraintLayout) rootView, pvImage, resultImageB, svImage);
        }
        // A missing svImage, for example, gives a message ending in id/svImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
