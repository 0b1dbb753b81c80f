/*
 * Binds the help dialog layout: bind finds one WebView by id and takes the RelativeLayout root as
 * mainRalative. inflate inflates the layout, attaches it to the parent if asked, and then calls
 * bind. getRoot() and mainRalative return the same object.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for dialog_help.xml
public final class DialogHelpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView help2WebView;
    @NonNull
    public final RelativeLayout mainRalative;

    private DialogHelpBinding(@NonNull RelativeLayout rootView,
                             @NonNull WebView help2WebView,
                             @NonNull RelativeLayout mainRalative) {
        this.rootView = rootView;
        this.help2WebView = help2WebView;
        this.mainRalative = mainRalative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // With false here, inflate returns the inflated root rather than the parent, which is what
        // bind's cast needs.
        View root = inflater.inflate(R.layout.dialog_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHelpBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.help2_webView;
        WebView help2WebView = rootView.findViewById(id);
        // The WebView is the only view searched by id, so this is the only check that throws
        // NullPointerException.
        if (help2WebView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // mainRalative is the root itself. If the root is not a RelativeLayout, this cast throws
        // ClassCastException.
        RelativeLayout mainRalative = (RelativeLayout) rootView;

        return new DialogHelpBinding((RelativeLayout) rootView,
                help2WebView,
                mainRalative);
    }
}
