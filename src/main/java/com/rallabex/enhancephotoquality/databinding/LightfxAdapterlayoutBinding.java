/*
 * Binds one item layout to typed references: a root ConstraintLayout holding a CardView and three
 * ImageViews. The inflate overloads inflate R.layout.lightfx_adapterlayout and pass the root to
 * bind. bind looks up the four children by id and builds the immutable holder. If any child is
 * absent, it throws a NullPointerException that names the first missing id.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class LightfxAdapterlayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView lightfxItem;

    @NonNull
    public final ImageView seek;

    @NonNull
    public final ImageView selectedItem;

    /**
     * Private, so construction goes through bind, which guarantees all four views are non-null.
     */
    private LightfxAdapterlayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView lightfxItem, @NonNull ImageView seek,
            @NonNull ImageView selectedItem) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.lightfxItem = lightfxItem;
        this.seek = seek;
        this.selectedItem = selectedItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LightfxAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LightfxAdapterlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. When attachToParent is true, it adds the root to parent
        // afterward, which needs a non-null parent. Either way, bind receives the item root
        // itself.
        View root = inflater.inflate(R.layout.lightfx_adapterlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LightfxAdapterlayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // The checks run in the order cardView, lightfx_item, seek, selected_item. Because id
            // is set before each lookup, the reported id is always the first one that failed.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.lightfx_item;
            ImageView lightfxItem = rootView.findViewById(id);
            if (lightfxItem == null) {
                break missingId;
            }

            id = R.id.seek;
            ImageView seek = rootView.findViewById(id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.selected_item;
            ImageView selectedItem = rootView.findViewById(id);
            if (selectedItem == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new LightfxAdapterlayoutBinding((ConstraintLayout) rootView, cardView,
                    lightfxItem, seek, selectedItem);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
