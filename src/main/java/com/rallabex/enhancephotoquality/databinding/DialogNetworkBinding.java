/*
 * Binds the no-network dialog: bind finds two LinearLayouts, a TextView and an OK button by id
 * under a RelativeLayout root. inflate inflates the layout and hands it to bind. bind checks
 * mMainLayout, mPhoneImport, nonetworktext, then okButton, and stops at the first missing one with
 * NullPointerException. The root type is checked only by the final cast when the binding is built.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

// ViewBinding for dialog_network.xml
public final class DialogNetworkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mMainLayout;
    @NonNull
    public final LinearLayout mPhoneImport;
    @NonNull
    public final TextView nonetworktext;
    @NonNull
    public final Button okButton;

    private DialogNetworkBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout mMainLayout,
                                 @NonNull LinearLayout mPhoneImport,
                                 @NonNull TextView nonetworktext,
                                 @NonNull Button okButton) {
        this.rootView = rootView;
        this.mMainLayout = mMainLayout;
        this.mPhoneImport = mPhoneImport;
        this.nonetworktext = nonetworktext;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false, so the returned view is the dialog's own root, not the parent.
        // With a parent given, the inflated root still gets layout params from that parent.
        View root = inflater.inflate(R.layout.dialog_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetworkBinding bind(@NonNull View rootView) {
        int id;

        // The lookups run in declared order, so if both mMainLayout and okButton are missing, only
        // mMainLayout is named in the exception.
        id = R.id.mMainLayout;
        LinearLayout mMainLayout = rootView.findViewById(id);
        if (mMainLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.mPhoneImport;
        LinearLayout mPhoneImport = rootView.findViewById(id);
        if (mPhoneImport == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.nonetworktext;
        TextView nonetworktext = rootView.findViewById(id);
        if (nonetworktext == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.okButton;
        // The generic findViewById infers Button here. A view with this id but of another class
        // fails with ClassCastException instead of the null check.
        Button okButton = rootView.findViewById(id);
        if (okButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Unlike the other bindings, no field here aliases the root. The RelativeLayout cast
        // happens only here, after every child lookup has passed.
        return new DialogNetworkBinding((RelativeLayout) rootView,
                mMainLayout,
                mPhoneImport,
                nonetworktext,
                okButton);
    }
}
