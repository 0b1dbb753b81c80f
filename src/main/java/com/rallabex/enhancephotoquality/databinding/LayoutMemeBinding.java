/*
 * Holds typed references to the views of the meme-editing layout so callers avoid repeated
 * lookups. Either inflate overload builds the layout from R.layout.layout_meme and passes the new
 * root to bind. bind can also be called directly on a view that is already inflated. It finds each
 * child by id in a fixed order and hands them all to the private constructor. The resulting object
 * never changes, and its root is the same RelativeLayout that is exposed as mainBackground.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class LayoutMemeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to RelativeLayout, so a root of any other
     * type throws ClassCastException before an instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backMeme;

    @NonNull
    public final EditText bgEditText1;

    @NonNull
    public final EditText bgEdittext2;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final TextView bottomButton2;

    @NonNull
    public final ImageView clearBottom;

    @NonNull
    public final ImageView clearTop;

    @NonNull
    public final ImageView doneMeme;

    @NonNull
    public final RelativeLayout header;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and rootView
     * always refer to the same object.
     */
    @NonNull
    public final RelativeLayout mainBackground;

    @NonNull
    public final ImageView memeImage;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView topButtton1;

    /**
     * Private, so instances come only from bind, and only after every id lookup has returned a
     * non-null view.
     */
    private LayoutMemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backMeme,
            @NonNull EditText bgEditText1, @NonNull EditText bgEdittext2,
            @NonNull RelativeLayout bottom, @NonNull TextView bottomButton2,
            @NonNull ImageView clearBottom, @NonNull ImageView clearTop,
            @NonNull ImageView doneMeme, @NonNull RelativeLayout header,
            @NonNull RelativeLayout mainBackground, @NonNull ImageView memeImage,
            @NonNull RelativeLayout rlBottom, @NonNull TextView textView12,
            @NonNull TextView topButtton1) {
        this.rootView = rootView;
        this.backMeme = backMeme;
        this.bgEditText1 = bgEditText1;
        this.bgEdittext2 = bgEdittext2;
        this.bottom = bottom;
        this.bottomButton2 = bottomButton2;
        this.clearBottom = clearBottom;
        this.clearTop = clearTop;
        this.doneMeme = doneMeme;
        this.header = header;
        this.mainBackground = mainBackground;
        this.memeImage = memeImage;
        this.rlBottom = rlBottom;
        this.textView12 = textView12;
        this.topButtton1 = topButtton1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterward, so bind receives the
        // layout's own root rather than the parent. The parent is still used to build layout
        // params. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_meme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMemeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // Each step assigns id before searching, so at a break id still holds the failing id.
            // For example, if back_meme is found but bg_editText1 is not, the block exits with id
            // equal to R.id.bg_editText1.
            id = R.id.back_meme;
            ImageView backMeme = rootView.findViewById(id);
            if (backMeme == null) {
                break missingId;
            }

            id = R.id.bg_editText1;
            EditText bgEditText1 = rootView.findViewById(id);
            if (bgEditText1 == null) {
                break missingId;
            }

            id = R.id.bg_edittext2;
            EditText bgEdittext2 = rootView.findViewById(id);
            if (bgEdittext2 == null) {
                break missingId;
            }

            id = R.id.bottom;
            RelativeLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bottom_button2;
            TextView bottomButton2 = rootView.findViewById(id);
            if (bottomButton2 == null) {
                break missingId;
            }

            id = R.id.clearBottom;
            ImageView clearBottom = rootView.findViewById(id);
            if (clearBottom == null) {
                break missingId;
            }

            id = R.id.clearTop;
            ImageView clearTop = rootView.findViewById(id);
            if (clearTop == null) {
                break missingId;
            }

            id = R.id.done_meme;
            ImageView doneMeme = rootView.findViewById(id);
            if (doneMeme == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // Uses the root itself with no lookup or null check. A root that is not a
            // RelativeLayout fails here with ClassCastException.
            RelativeLayout mainBackground = (RelativeLayout) rootView;

            id = R.id.memeImage;
            ImageView memeImage = rootView.findViewById(id);
            if (memeImage == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.top_buttton1;
            TextView topButtton1 = rootView.findViewById(id);
            if (topButtton1 == null) {
                break missingId;
            }

            // Reached only when all thirteen id lookups returned views.
            return new LayoutMemeBinding((RelativeLayout) rootView, backMeme, bgEditText1,
                    bgEdittext2, bottom, bottomButton2, clearBottom, clearTop, doneMeme, header,
                    mainBackground, memeImage, rlBottom, textView12, topButtton1);
        }
        // getResourceName turns the numeric id into its full resource name, including package and
        // type, so the message names the missing view. An id unknown to these resources would
        // throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
