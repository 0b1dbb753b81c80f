/*
 * Binds the activity_trial_api_main layout to its three required children: two Buttons and a
 * RecyclerView. inflate builds the tree unattached and passes the root to bind. bind checks the
 * IDs in the order button, card_recycler_view, pkgCheck and throws NullPointerException naming the
 * first one absent, so a returned binding always has all three references non-null.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityTrialApiMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Bound as found; bind configures nothing on it.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final Button pkgCheck;

  private ActivityTrialApiMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RecyclerView cardRecyclerView, @NonNull Button pkgCheck) {
    this.rootView = rootView;
    this.button = button;
    this.cardRecyclerView = cardRecyclerView;
    this.pkgCheck = pkgCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialApiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialApiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root; attaching, when
    // requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trial_api_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialApiMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.pkgCheck;
      Button pkgCheck = rootView.findViewById(id);
      if (pkgCheck == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityTrialApiMainBinding((ConstraintLayout) rootView, button, cardRecyclerView,
          pkgCheck);
    }
    // For example, if button is found but card_recycler_view is absent, id still holds
    // R.id.card_recycler_view and the message ends with :id/card_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
