/*
 * Binds the activity_draw layout. inflate builds the view tree, and bind looks up seventeen views
 * by id in a fixed order, passing them with the root to the private constructor. The
 * mainBackground field is not looked up: it is the root view itself, so it and getRoot return the
 * same object. The first lookup that yields null ends the search and throws a NullPointerException
 * naming its id, so no binding is created with a missing view.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.draw.DrawView;

public final class ActivityDrawBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; the same object is also public as mainBackground.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final HorizontalView drawColorlist;

    /**
     * A view with id drawView that is not a DrawView fails in bind with a ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final DrawView drawView;

    @NonNull
    public final ImageView erase;

    /**
     * The six eraser fields come from ids eraser_30 through eraser_80 in steps of ten, looked up
     * one after another in ascending order.
     */
    @NonNull
    public final ImageView eraser30;

    @NonNull
    public final ImageView eraser40;

    @NonNull
    public final ImageView eraser50;

    @NonNull
    public final ImageView eraser60;

    @NonNull
    public final ImageView eraser70;

    @NonNull
    public final ImageView eraser80;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivDrawback;

    @NonNull
    public final ImageView ivDrawdone;

    /**
     * Holds rootView itself, not a child, so any change made through it affects the whole layout
     * root.
     */
    @NonNull
    public final ConstraintLayout mainBackground;

    @NonNull
    public final ConstraintLayout sizeLayout;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final ImageView zoom;

    /**
     * Parameter order is the only link to the fields. eraser30 to eraser80 are six ImageView
     * parameters in a row, so a shifted argument would compile and mismatch them.
     */
    private ActivityDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomView,
            @NonNull HorizontalView drawColorlist, @NonNull DrawView drawView, @NonNull ImageView erase,
            @NonNull ImageView eraser30, @NonNull ImageView eraser40, @NonNull ImageView eraser50,
            @NonNull ImageView eraser60, @NonNull ImageView eraser70, @NonNull ImageView eraser80,
            @NonNull ConstraintLayout header, @NonNull ImageView ivDrawback, @NonNull ImageView ivDrawdone,
            @NonNull ConstraintLayout mainBackground, @NonNull ConstraintLayout sizeLayout,
            @NonNull TextView textView12, @NonNull TextView textView20, @NonNull ImageView zoom) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.drawColorlist = drawColorlist;
        this.drawView = drawView;
        this.erase = erase;
        this.eraser30 = eraser30;
        this.eraser40 = eraser40;
        this.eraser50 = eraser50;
        this.eraser60 = eraser60;
        this.eraser70 = eraser70;
        this.eraser80 = eraser80;
        this.header = header;
        this.ivDrawback = ivDrawback;
        this.ivDrawdone = ivDrawdone;
        this.mainBackground = mainBackground;
        this.sizeLayout = sizeLayout;
        this.textView12 = textView12;
        this.textView20 = textView20;
        this.zoom = zoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout parameters here. Attaching happens below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bottomView;
            ConstraintLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.draw_colorlist;
            HorizontalView drawColorlist = rootView.findViewById(id);
            if (drawColorlist == null) {
                break missingId;
            }

            id = R.id.drawView;
            DrawView drawView = rootView.findViewById(id);
            if (drawView == null) {
                break missingId;
            }

            id = R.id.erase;
            ImageView erase = rootView.findViewById(id);
            if (erase == null) {
                break missingId;
            }

            id = R.id.eraser_30;
            ImageView eraser30 = rootView.findViewById(id);
            if (eraser30 == null) {
                break missingId;
            }

            id = R.id.eraser_40;
            ImageView eraser40 = rootView.findViewById(id);
            if (eraser40 == null) {
                break missingId;
            }

            id = R.id.eraser_50;
            ImageView eraser50 = rootView.findViewById(id);
            if (eraser50 == null) {
                break missingId;
            }

            id = R.id.eraser_60;
            ImageView eraser60 = rootView.findViewById(id);
            if (eraser60 == null) {
                break missingId;
            }

            id = R.id.eraser_70;
            ImageView eraser70 = rootView.findViewById(id);
            if (eraser70 == null) {
                break missingId;
            }

            id = R.id.eraser_80;
            ImageView eraser80 = rootView.findViewById(id);
            if (eraser80 == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_drawback;
            ImageView ivDrawback = rootView.findViewById(id);
            if (ivDrawback == null) {
                break missingId;
            }

            id = R.id.iv_drawdone;
            ImageView ivDrawdone = rootView.findViewById(id);
            if (ivDrawdone == null) {
                break missingId;
            }

            // Taken by cast with no id check. A root that is not a ConstraintLayout throws a
            // ClassCastException here, before the remaining lookups run.
            ConstraintLayout mainBackground = (ConstraintLayout) rootView;

            // Lookups resume after the cast. A layout missing both sizeLayout and zoom reports
            // sizeLayout, the earlier of the two.
            id = R.id.sizeLayout;
            ConstraintLayout sizeLayout = rootView.findViewById(id);
            if (sizeLayout == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.zoom;
            ImageView zoom = rootView.findViewById(id);
            if (zoom == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as mainBackground, so both
            // fields refer to the same view.
            return new ActivityDrawBinding((ConstraintLayout) rootView, bottomView, drawColorlist, drawView, erase,
                    eraser30, eraser40, eraser50, eraser60, eraser70, eraser80, header, ivDrawback, ivDrawdone,
                    mainBackground, sizeLayout, textView12, textView20, zoom);
        }
        // For a missing eraser_50, for example, the message ends in id/eraser_50.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
