/*
 * Binds the activity_enhance_inpaint resource: inflate creates the layout and calls bind, and bind
 * looks up the four child views under the root. The private constructor runs only when all four
 * are found, and the first absent view causes a NullPointerException naming its id.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class ActivityEnhanceInpaintBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind supplies it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn2;

  @NonNull
  public final RelativeLayout enhanceAndUpscale;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView skipBtnEnhanceInpaint;

  private ActivityEnhanceInpaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn2, @NonNull RelativeLayout enhanceAndUpscale,
      @NonNull ImageView imageView9, @NonNull TextView skipBtnEnhanceInpaint) {
    this.rootView = rootView;
    this.backBtn2 = backBtn2;
    this.enhanceAndUpscale = enhanceAndUpscale;
    this.imageView9 = imageView9;
    this.skipBtnEnhanceInpaint = skipBtnEnhanceInpaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhanceInpaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhanceInpaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enhance_inpaint, parent, false);
    // attachToParent true needs a non-null parent, because the layout is added to it by hand after
    // inflating with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhanceInpaintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // If backBtn2 is found but enhance_and_upscale is not, id holds R.id.enhance_and_upscale at
    // the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.backBtn2;
      ImageView backBtn2 = rootView.findViewById(id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.enhance_and_upscale;
      RelativeLayout enhanceAndUpscale = rootView.findViewById(id);
      if (enhanceAndUpscale == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.skipBtnEnhanceInpaint;
      TextView skipBtnEnhanceInpaint = rootView.findViewById(id);
      if (skipBtnEnhanceInpaint == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEnhanceInpaintBinding((ConstraintLayout) rootView, backBtn2,
          enhanceAndUpscale, imageView9, skipBtnEnhanceInpaint);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
