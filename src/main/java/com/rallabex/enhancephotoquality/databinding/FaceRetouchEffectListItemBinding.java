/*
 * Binds face_retouch_effect_list_item. inflate creates the row without attaching it, then bind
 * looks up the icon and the effect name under the LinearLayout root and returns them together. It
 * throws as soon as one is missing. There is no one-argument inflate, so callers always pass a
 * parent, or null, and the attach flag.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for face_retouch_effect_list_item.xml
public final class FaceRetouchEffectListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView effectName;

    private FaceRetouchEffectListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                             @NonNull TextView effectName) {
        this.rootView = rootView;
        this.icon = icon;
        this.effectName = effectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceRetouchEffectListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attach false keeps the returned view the row's own root; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.face_retouch_effect_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceRetouchEffectListItemBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.icon;
        ImageView icon = rootView.findViewById(id);
        // Throws at the first missing view, so icon is reported before effect_name when both are
        // absent.
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.effect_name;
        TextView effectName = rootView.findViewById(id);
        if (effectName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Requires the row's top element to be a LinearLayout, or the cast throws
        // ClassCastException.
        return new FaceRetouchEffectListItemBinding((LinearLayout) rootView, icon, effectName);
    }
}
