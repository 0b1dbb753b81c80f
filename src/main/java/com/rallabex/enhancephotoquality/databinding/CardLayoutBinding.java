/*
 * Holds typed references to the views of the card_layout layout so callers can reach them without
 * repeated lookups. Both inflate methods build the view tree and pass it to bind. bind finds each
 * required child by ID. If a child is absent, it throws a NullPointerException naming the first
 * missing ID. Otherwise it builds one instance whose fields never change. The root
 * ConstraintLayout is exposed twice, through getRoot() and through listViewTrial, and both refer
 * to the same object.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final ImageView imageviewTrial;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the very object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout listViewTrial;

  @NonNull
  public final TextView titleEmailTrial;

  @NonNull
  public final TextView titleIdTrial;

  @NonNull
  public final TextView titleLastNameTrial;

  @NonNull
  public final TextView titleTvTrial;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is checked as non-null
   * before this runs.
   */
  private CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewLayout,
      @NonNull ImageView imageviewTrial, @NonNull ConstraintLayout listViewTrial,
      @NonNull TextView titleEmailTrial, @NonNull TextView titleIdTrial,
      @NonNull TextView titleLastNameTrial, @NonNull TextView titleTvTrial) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.imageviewTrial = imageviewTrial;
    this.listViewTrial = listViewTrial;
    this.titleEmailTrial = titleEmailTrial;
    this.titleIdTrial = titleIdTrial;
    this.titleLastNameTrial = titleLastNameTrial;
    this.titleTvTrial = titleTvTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container against which to
    // resolve the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters that suit it. attachToRoot is
    // false, so attaching is left to the attachToParent flag. If that flag is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardLayoutBinding.bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id holding the first
    // missing view. For example, if title_id_trial is absent, the exception names that resource.
    missingId: {
      id = R.id.cardView_layout;
      CardView cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.imageview_trial;
      ImageView imageviewTrial = rootView.findViewById(id);
      if (imageviewTrial == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout listViewTrial = (ConstraintLayout) rootView;

      id = R.id.title_email_trial;
      TextView titleEmailTrial = rootView.findViewById(id);
      if (titleEmailTrial == null) {
        break missingId;
      }

      id = R.id.title_id_trial;
      TextView titleIdTrial = rootView.findViewById(id);
      if (titleIdTrial == null) {
        break missingId;
      }

      id = R.id.title_lastName_trial;
      TextView titleLastNameTrial = rootView.findViewById(id);
      if (titleLastNameTrial == null) {
        break missingId;
      }

      id = R.id.title_tv_trial;
      TextView titleTvTrial = rootView.findViewById(id);
      if (titleTvTrial == null) {
        break missingId;
      }

      return new CardLayoutBinding((ConstraintLayout) rootView, cardViewLayout, imageviewTrial,
          listViewTrial, titleEmailTrial, titleIdTrial, titleLastNameTrial, titleTvTrial);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
