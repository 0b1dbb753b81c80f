/*
 * Binds face_retouch_face_list_item, whose whole layout is a single TextView. inflate casts the
 * inflated root and wraps it directly, with no id lookup and no separate bind method.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for face_retouch_face_list_item.xml: the root is the only view
public final class FaceRetouchFaceListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private FaceRetouchFaceListItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceRetouchFaceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attach false makes inflate return the TextView itself, not the parent; addView below
        // attaches it when asked.
        View root = inflater.inflate(R.layout.face_retouch_face_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's top element is not a TextView.
        return new FaceRetouchFaceListItemBinding((TextView) root);
    }
}
