/*
 * Holds typed references to the views of the activity_enhance_edit resource, including an ads
 * banner, a FrameLayout container, several ConstraintLayouts, radio buttons with a RadioGroup, and
 * a ProgressBar. The two inflate methods both end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up all 29 views one after another and passes them to the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it failed to find. After construction the object just exposes these final
 * references and the root through getRoot.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.R;

public final class ActivityEnhanceEditBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot; it is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Declared as a ConstraintLayout, so the layout element with this id must be one (or a
   * subclass); a different view class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout autoColorDoneBtn;

  @NonNull
  public final ImageView btnFix;

  /**
   * Held only as a FrameLayout; this class adds no children to it, so whatever it shows is placed
   * there by other code.
   */
  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayoutAutoColor;

  @NonNull
  public final ConstraintLayout constraintLayoutEnhancex;

  @NonNull
  public final ConstraintLayout constraintLayoutImageViews;

  @NonNull
  public final ConstraintLayout constraintLayoutShine;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivEnhancex;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final ImageView ivShineImg;

  @NonNull
  public final ImageView newEnhancepImg;

  @NonNull
  public final TextView newEnhancepTxt;

  /**
   * The ProgressBar is bound as found in the layout; its visibility and progress are left
   * untouched here.
   */
  @NonNull
  public final ProgressBar pBar;

  /**
   * The four RadioButton fields and radioGroupScale are looked up independently, and nothing here
   * checks how they nest; any grouping or selection rule comes from the layout and its callers.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroupScale;

  @NonNull
  public final RelativeLayout radioLayout;

  @NonNull
  public final ConstraintLayout shineDoneBtn;

  /**
   * Fields such as textView18 and textView23 take their names directly from the layout ids, so
   * they change only if those ids are renamed.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvEnhancex;

  @NonNull
  public final TextView tvShineText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the sole entry point; every argument has already been checked for null
   * before this runs, and each is stored unchanged.
   */
  private ActivityEnhanceEditBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout autoColorDoneBtn, @NonNull ImageView btnFix,
      @NonNull FrameLayout composeContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayoutAutoColor,
      @NonNull ConstraintLayout constraintLayoutEnhancex,
      @NonNull ConstraintLayout constraintLayoutImageViews,
      @NonNull ConstraintLayout constraintLayoutShine, @NonNull ImageView ivBackbutton,
      @NonNull ImageView ivEnhancex, @NonNull ImageView ivHomeMenu,
      @NonNull ImageView ivShineImg, @NonNull ImageView newEnhancepImg,
      @NonNull TextView newEnhancepTxt, @NonNull ProgressBar pBar, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroupScale, @NonNull RelativeLayout radioLayout,
      @NonNull ConstraintLayout shineDoneBtn, @NonNull TextView textView18,
      @NonNull TextView textView23, @NonNull TextView tvEnhancex, @NonNull TextView tvShineText,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.autoColorDoneBtn = autoColorDoneBtn;
    this.btnFix = btnFix;
    this.composeContainer = composeContainer;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayoutAutoColor = constraintLayoutAutoColor;
    this.constraintLayoutEnhancex = constraintLayoutEnhancex;
    this.constraintLayoutImageViews = constraintLayoutImageViews;
    this.constraintLayoutShine = constraintLayoutShine;
    this.ivBackbutton = ivBackbutton;
    this.ivEnhancex = ivEnhancex;
    this.ivHomeMenu = ivHomeMenu;
    this.ivShineImg = ivShineImg;
    this.newEnhancepImg = newEnhancepImg;
    this.newEnhancepTxt = newEnhancepTxt;
    this.pBar = pBar;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroupScale = radioGroupScale;
    this.radioLayout = radioLayout;
    this.shineDoneBtn = shineDoneBtn;
    this.textView18 = textView18;
    this.textView23 = textView23;
    this.tvEnhancex = tvEnhancex;
    this.tvShineText = tvShineText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhanceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs. A
    // non-null parent still lets the inflater build matching layout params before the manual
    // addView.
    View root = inflater.inflate(R.layout.activity_enhance_edit, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhanceEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Breaking out of the labeled block skips construction with id holding the failing lookup. For
    // example, if the first nine views are found but constraintLayoutShine is not, id is
    // R.id.constraintLayoutShine at the break, and the 19 later lookups never run.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.autoColorDoneBtn;
      ConstraintLayout autoColorDoneBtn = rootView.findViewById(id);
      if (autoColorDoneBtn == null) {
        break missingId;
      }

      id = R.id.btnFix;
      ImageView btnFix = rootView.findViewById(id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.composeContainer;
      FrameLayout composeContainer = rootView.findViewById(id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAutoColor;
      ConstraintLayout constraintLayoutAutoColor = rootView.findViewById(id);
      if (constraintLayoutAutoColor == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEnhancex;
      ConstraintLayout constraintLayoutEnhancex = rootView.findViewById(id);
      if (constraintLayoutEnhancex == null) {
        break missingId;
      }

      id = R.id.constraintLayoutImageViews;
      ConstraintLayout constraintLayoutImageViews = rootView.findViewById(id);
      if (constraintLayoutImageViews == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShine;
      ConstraintLayout constraintLayoutShine = rootView.findViewById(id);
      if (constraintLayoutShine == null) {
        break missingId;
      }

      // Ids with underscores, such as iv_backbutton, map to camel-case fields; the R.id constant
      // must match the layout spelling exactly.
      id = R.id.iv_backbutton;
      ImageView ivBackbutton = rootView.findViewById(id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_enhancex;
      ImageView ivEnhancex = rootView.findViewById(id);
      if (ivEnhancex == null) {
        break missingId;
      }

      id = R.id.iv_homeMenu;
      ImageView ivHomeMenu = rootView.findViewById(id);
      if (ivHomeMenu == null) {
        break missingId;
      }

      id = R.id.iv_shine_img;
      ImageView ivShineImg = rootView.findViewById(id);
      if (ivShineImg == null) {
        break missingId;
      }

      id = R.id.new_enhancep_img;
      ImageView newEnhancepImg = rootView.findViewById(id);
      if (newEnhancepImg == null) {
        break missingId;
      }

      id = R.id.new_enhancep_txt;
      TextView newEnhancepTxt = rootView.findViewById(id);
      if (newEnhancepTxt == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radioGroup_scale;
      RadioGroup radioGroupScale = rootView.findViewById(id);
      if (radioGroupScale == null) {
        break missingId;
      }

      id = R.id.radioLayout;
      RelativeLayout radioLayout = rootView.findViewById(id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.shineDoneBtn;
      ConstraintLayout shineDoneBtn = rootView.findViewById(id);
      if (shineDoneBtn == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_enhancex;
      TextView tvEnhancex = rootView.findViewById(id);
      if (tvEnhancex == null) {
        break missingId;
      }

      id = R.id.tv_shine_text;
      TextView tvShineText = rootView.findViewById(id);
      if (tvShineText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the cast further requires the root
      // itself to be a ConstraintLayout, or ClassCastException is thrown here.
      return new ActivityEnhanceEditBinding((ConstraintLayout) rootView, adView, autoColorDoneBtn,
          btnFix, composeContainer, constraintLayout2, constraintLayout8, constraintLayoutAutoColor,
          constraintLayoutEnhancex, constraintLayoutImageViews, constraintLayoutShine, ivBackbutton,
          ivEnhancex, ivHomeMenu, ivShineImg, newEnhancepImg, newEnhancepTxt, pBar, radio1, radio2,
          radio3, radio4, radioGroupScale, radioLayout, shineDoneBtn, textView18, textView23,
          tvEnhancex, tvShineText, txtTitle);
    }
    // The resource name gives the full package:type/entry form of the failing id, which makes the
    // message identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
