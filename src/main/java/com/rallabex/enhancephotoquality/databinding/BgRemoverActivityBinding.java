/*
 * Declares the typed view holder for the bg_remover_activity layout, with one final public field
 * per view that has an id, and static factories that either inflate that layout or attach to a
 * view already inflated from it. The constructor receives every view in a fixed order, so a
 * concrete subclass must pass them in exactly that order for each field to point at the right
 * widget. Every inflate and bind variant ends in a ViewDataBinding helper keyed on
 * R.layout.bg_remover_activity. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.utils.ZoomView;
import com.rallabex.enhancephotoquality.utils.ZoomableLayout;

/**
 * Abstract: it holds the view references but leaves ViewDataBinding's binding lifecycle methods to
 * a subclass such as BgRemoverActivityBindingImpl.
 */
public abstract class BgRemoverActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoPro;

  @NonNull
  public final LinearLayout autoProLayout;

  @NonNull
  public final ImageView autoproSelect;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout bgHolder;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ConstraintLayout bgLayoutHolder;

  /**
   * RecyclerView fields are plain references: no adapter or layout manager is set here, so the
   * screen code must attach them before items can show.
   */
  @NonNull
  public final RecyclerView bgRecycler;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RecyclerView catNameRecycler;

  @NonNull
  public final ConstraintLayout categoryHolder;

  @NonNull
  public final LinearLayout colorLayout;

  /**
   * Typed as the colorpickerview library's ColorPickerView, so the subclass cast fails with a
   * ClassCastException if the view at that id is of another class.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * Typed as the app's own ZoomableLayout, so the view declared in the layout must be that class
   * or a subclass of it for the cast in the subclass to succeed.
   */
  @NonNull
  public final ZoomableLayout colorPickerZoom;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final ImageView colorSelected;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageView colorUnselected;

  @NonNull
  public final ImageView draw;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final LinearLayout earserLayout;

  @NonNull
  public final ConstraintLayout editClick;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final ConstraintLayout eraserMainLayout;

  @NonNull
  public final LinearLayout eraserOption;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView huelabel;

  @NonNull
  public final ImageView importImage;

  @NonNull
  public final LinearLayout importLayout;

  @NonNull
  public final TextView importText;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivBlurReset;

  @NonNull
  public final ImageView ivHueReset;

  @NonNull
  public final ImageView ivZoomReset;

  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final ImageView origBack;

  @NonNull
  public final ImageView origSelected;

  @NonNull
  public final TextView origText;

  @NonNull
  public final ImageView origUnselected;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final ImageView redoBtn;

  @NonNull
  public final ImageView refine;

  @NonNull
  public final TextView refineText;

  @NonNull
  public final RelativeLayout rlManual;

  /**
   * Top-level view of the layout; the subclass fills it from slot 0 of its bindings array, which
   * holds the root rather than an id-mapped view.
   */
  @NonNull
  public final ConstraintLayout rootParent;

  @NonNull
  public final ConstraintLayout seekHolder;

  @NonNull
  public final SeekBar seekTwo;

  @NonNull
  public final SeekBar seekbarBlur;

  @NonNull
  public final SeekBar seekbarHue;

  @NonNull
  public final RelativeLayout seekbarHuelayout;

  @NonNull
  public final RelativeLayout seekbarShinelayout;

  @NonNull
  public final ConstraintLayout seekbarSize;

  @NonNull
  public final SeekBar seekbarZoom;

  @NonNull
  public final RelativeLayout seekbarZoomlayout;

  @NonNull
  public final ImageView selectedBack;

  @NonNull
  public final ImageView selectedDraw;

  @NonNull
  public final ImageView selectedEraser;

  @NonNull
  public final TextView shineLabel;

  @NonNull
  public final SpinKitView spinDialog;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final ImageView undoBtn;

  @NonNull
  public final ConstraintLayout undoRedoLayout;

  /**
   * Typed as the app's ZoomView; as with colorPickerZoom, the layout must declare that class at
   * this id.
   */
  @NonNull
  public final ZoomView userImage;

  @NonNull
  public final TextView zoomLabel;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * A subclass must pass each view in the same position, because swapping two views of the same
   * type still compiles and silently binds the wrong widget.
   */
  protected BgRemoverActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoPro, LinearLayout autoProLayout, ImageView autoproSelect,
      ImageView backImage, ConstraintLayout bgHolder, LinearLayout bgLayout,
      ConstraintLayout bgLayoutHolder, RecyclerView bgRecycler, TextView bgText, ImageView btnFix,
      ImageView btnHelp, ImageView btnSave, RecyclerView catNameRecycler,
      ConstraintLayout categoryHolder, LinearLayout colorLayout, ColorPickerView colorPicker,
      ZoomableLayout colorPickerZoom, RecyclerView colorRecycler, ImageView colorSelected,
      TextView colorText, ImageView colorUnselected, ImageView draw, LinearLayout drawLayout,
      LinearLayout earserLayout, ConstraintLayout editClick, ImageView eraser,
      ConstraintLayout eraserMainLayout, LinearLayout eraserOption, ConstraintLayout footerLayout,
      TextView huelabel, ImageView importImage, LinearLayout importLayout, TextView importText,
      ImageView ivBackbutton, ImageView ivBlurReset, ImageView ivHueReset, ImageView ivZoomReset,
      ConstraintLayout layoutHolder, ImageView origBack, ImageView origSelected, TextView origText,
      ImageView origUnselected, LinearLayout originalLayout, ImageView premium,
      ConstraintLayout premiumLayout, ImageView redoBtn, ImageView refine, TextView refineText,
      RelativeLayout rlManual, ConstraintLayout rootParent, ConstraintLayout seekHolder,
      SeekBar seekTwo, SeekBar seekbarBlur, SeekBar seekbarHue, RelativeLayout seekbarHuelayout,
      RelativeLayout seekbarShinelayout, ConstraintLayout seekbarSize, SeekBar seekbarZoom,
      RelativeLayout seekbarZoomlayout, ImageView selectedBack, ImageView selectedDraw,
      ImageView selectedEraser, TextView shineLabel, SpinKitView spinDialog, TextView textView18,
      ConstraintLayout toolbar, TextView tvSaturation, TextView tvSizeValue, ImageView undoBtn,
      ConstraintLayout undoRedoLayout, ZoomView userImage, TextView zoomLabel) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. The
    // subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies; no view is inspected or modified here.
    this.autoPro = autoPro;
    this.autoProLayout = autoProLayout;
    this.autoproSelect = autoproSelect;
    this.backImage = backImage;
    this.bgHolder = bgHolder;
    this.bgLayout = bgLayout;
    this.bgLayoutHolder = bgLayoutHolder;
    this.bgRecycler = bgRecycler;
    this.bgText = bgText;
    this.btnFix = btnFix;
    this.btnHelp = btnHelp;
    this.btnSave = btnSave;
    this.catNameRecycler = catNameRecycler;
    this.categoryHolder = categoryHolder;
    this.colorLayout = colorLayout;
    this.colorPicker = colorPicker;
    this.colorPickerZoom = colorPickerZoom;
    this.colorRecycler = colorRecycler;
    this.colorSelected = colorSelected;
    this.colorText = colorText;
    this.colorUnselected = colorUnselected;
    this.draw = draw;
    this.drawLayout = drawLayout;
    this.earserLayout = earserLayout;
    this.editClick = editClick;
    this.eraser = eraser;
    this.eraserMainLayout = eraserMainLayout;
    this.eraserOption = eraserOption;
    this.footerLayout = footerLayout;
    this.huelabel = huelabel;
    this.importImage = importImage;
    this.importLayout = importLayout;
    this.importText = importText;
    this.ivBackbutton = ivBackbutton;
    this.ivBlurReset = ivBlurReset;
    this.ivHueReset = ivHueReset;
    this.ivZoomReset = ivZoomReset;
    this.layoutHolder = layoutHolder;
    this.origBack = origBack;
    this.origSelected = origSelected;
    this.origText = origText;
    this.origUnselected = origUnselected;
    this.originalLayout = originalLayout;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.redoBtn = redoBtn;
    this.refine = refine;
    this.refineText = refineText;
    this.rlManual = rlManual;
    this.rootParent = rootParent;
    this.seekHolder = seekHolder;
    this.seekTwo = seekTwo;
    this.seekbarBlur = seekbarBlur;
    this.seekbarHue = seekbarHue;
    this.seekbarHuelayout = seekbarHuelayout;
    this.seekbarShinelayout = seekbarShinelayout;
    this.seekbarSize = seekbarSize;
    this.seekbarZoom = seekbarZoom;
    this.seekbarZoomlayout = seekbarZoomlayout;
    this.selectedBack = selectedBack;
    this.selectedDraw = selectedDraw;
    this.selectedEraser = selectedEraser;
    this.shineLabel = shineLabel;
    this.spinDialog = spinDialog;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.tvSaturation = tvSaturation;
    this.tvSizeValue = tvSizeValue;
    this.undoBtn = undoBtn;
    this.undoRedoLayout = undoRedoLayout;
    this.userImage = userImage;
    this.zoomLabel = zoomLabel;
  }

  /**
   * As with LayoutInflater.inflate: when attachToRoot is true the inflated layout is added to
   * root, and when false root only supplies layout parameters.
   */
  @NonNull
  public static BgRemoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgRemoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bg_remover_activity through the data binding library and returns
    // the binding object made for that layout; the type argument only fixes the return type.
    return ViewDataBinding.<BgRemoverActivityBinding>inflateInternal(inflater, R.layout.bg_remover_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BgRemoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument inflate, but with no parent view at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgRemoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root stays detached; callers must add getRoot() to an
    // activity or parent themselves, for example through setContentView.
    return ViewDataBinding.<BgRemoverActivityBinding>inflateInternal(inflater, R.layout.bg_remover_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from bg_remover_activity, using the default component just as
   * the short inflate overloads do.
   */
  public static BgRemoverActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgRemoverActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id and returns it as the base
    // type, so the cast narrows it to this class.
    return (BgRemoverActivityBinding)bind(component, view, R.layout.bg_remover_activity);
  }
}
