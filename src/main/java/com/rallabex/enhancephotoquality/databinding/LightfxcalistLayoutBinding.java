/*
 * Wraps a single-text layout with a ConstraintLayout root and one TextView. inflate creates it
 * from R.layout.lightfxcalist_layout and then calls bind, which checks that the TextView exists
 * before building the immutable holder.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class LightfxcalistLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLightCategoryName;

    /**
     * Private, so instances exist only after bind has found the TextView.
     */
    private LightfxcalistLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLightCategoryName) {
        this.rootView = rootView;
        this.tvLightCategoryName = tvLightCategoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LightfxcalistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LightfxcalistLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind sees the layout root. When attachToParent is true,
        // it then adds the root to parent, which must be non-null.
        View root = inflater.inflate(R.layout.lightfxcalist_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LightfxcalistLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // This is the only lookup, so a missing tv_lightCategoryName is the only case that
            // reaches the throw below.
            id = R.id.tv_lightCategoryName;
            TextView tvLightCategoryName = rootView.findViewById(id);
            if (tvLightCategoryName == null) {
                break missingId;
            }

            return new LightfxcalistLayoutBinding((ConstraintLayout) rootView,
                    tvLightCategoryName);
        }
        // Turns the id into its resource name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
