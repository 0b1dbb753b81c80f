/*
 * Binds the progress_dialog layout, a RelativeLayout root with three TextViews: dialogText, no and
 * yes. inflate builds the tree and bind looks the three ids up in that order. It returns an
 * instance only when all three exist and otherwise throws a NullPointerException with the resource
 * name of the first missing id.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogText;

  /**
   * no and yes are plain TextViews held for the caller; this class sets no listeners or text on
   * any of them.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogText,
      @NonNull TextView no, @NonNull TextView yes) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With dialog_text and no found but yes absent, id is R.id.yes at the break and the thrown
    // message names it.
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different top element in progress_dialog fails here
      // with ClassCastException.
      return new ProgressDialogBinding((RelativeLayout) rootView, dialogText, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
