/*
 * Binds the activity_meme layout to fourteen typed public fields under a RelativeLayout root.
 * These include two EditTexts, several ImageViews and TextViews, and nested RelativeLayouts.
 * Either inflate overload inflates the layout unattached and passes its root to bind. bind looks
 * up thirteen children by id in a fixed order and takes the root itself as mainBackground. It
 * stops at the first absent view and reports it as a NullPointerException with that view's
 * resource name. Field names keep the spelling of their ids, such as bgEdittext2 and topButtton1,
 * so the layout and these lookups must stay in step.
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

public final class ActivityMemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as mainBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView20;

  /**
   * Same instance as rootView, taken from the root without any search.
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

  private ActivityMemeBinding(@NonNull RelativeLayout rootView, @NonNull EditText bgEditText1,
      @NonNull EditText bgEdittext2, @NonNull RelativeLayout bottom,
      @NonNull TextView bottomButton2, @NonNull ImageView clearBottom,
      @NonNull ImageView clearTop, @NonNull RelativeLayout header, @NonNull ImageView imageView15,
      @NonNull ImageView imageView20, @NonNull RelativeLayout mainBackground,
      @NonNull ImageView memeImage, @NonNull RelativeLayout rlBottom, @NonNull TextView textView12,
      @NonNull TextView topButtton1) {
    this.rootView = rootView;
    this.bgEditText1 = bgEditText1;
    this.bgEdittext2 = bgEdittext2;
    this.bottom = bottom;
    this.bottomButton2 = bottomButton2;
    this.clearBottom = clearBottom;
    this.clearTop = clearTop;
    this.header = header;
    this.imageView15 = imageView15;
    this.imageView20 = imageView20;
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
  public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the RelativeLayout root that bind casts. With
    // attachToParent true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.activity_meme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that returns null records its id and breaks out of this block, skipping the
    // constructor. For example, if clearTop is missing, the five lookups before it succeed. id
    // becomes R.id.clearTop, and header, imageView15 and the rest are never searched.
    missingId: {
      // The id bg_editText1 and the next id bg_edittext2 differ in letter case. Each lookup must
      // match its layout id exactly, or it returns null and bind throws.
      EditText bgEditText1 = rootView.findViewById(R.id.bg_editText1);
      if (bgEditText1 == null) {
        id = R.id.bg_editText1;
        break missingId;
      }
      EditText bgEdittext2 = rootView.findViewById(R.id.bg_edittext2);
      if (bgEdittext2 == null) {
        id = R.id.bg_edittext2;
        break missingId;
      }
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        id = R.id.bottom;
        break missingId;
      }
      TextView bottomButton2 = rootView.findViewById(R.id.bottom_button2);
      if (bottomButton2 == null) {
        id = R.id.bottom_button2;
        break missingId;
      }
      ImageView clearBottom = rootView.findViewById(R.id.clearBottom);
      if (clearBottom == null) {
        id = R.id.clearBottom;
        break missingId;
      }
      ImageView clearTop = rootView.findViewById(R.id.clearTop);
      if (clearTop == null) {
        id = R.id.clearTop;
        break missingId;
      }
      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      ImageView imageView15 = rootView.findViewById(R.id.imageView15);
      if (imageView15 == null) {
        id = R.id.imageView15;
        break missingId;
      }
      ImageView imageView20 = rootView.findViewById(R.id.imageView20);
      if (imageView20 == null) {
        id = R.id.imageView20;
        break missingId;
      }
      // No lookup or null check is needed because this is the view passed in. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainBackground = (RelativeLayout) rootView;
      ImageView memeImage = rootView.findViewById(R.id.memeImage);
      if (memeImage == null) {
        id = R.id.memeImage;
        break missingId;
      }
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        id = R.id.rl_bottom;
        break missingId;
      }
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        id = R.id.textView12;
        break missingId;
      }
      TextView topButtton1 = rootView.findViewById(R.id.top_buttton1);
      if (topButtton1 == null) {
        id = R.id.top_buttton1;
        break missingId;
      }

      // The constructor arguments follow the field order. Several share a type, such as the
      // ImageViews and TextViews, so a reordering would still compile and silently misassign
      // views.
      return new ActivityMemeBinding((RelativeLayout) rootView, bgEditText1, bgEdittext2, bottom,
          bottomButton2, clearBottom, clearTop, header, imageView15, imageView20, mainBackground,
          memeImage, rlBottom, textView12, topButtton1);
    }
    // Reached only through a break. The stored id is converted to its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
