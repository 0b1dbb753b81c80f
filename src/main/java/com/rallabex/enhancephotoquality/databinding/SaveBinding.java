/*
 * Binds the save layout under a LinearLayout root: three Buttons high, low and mid, a fourth
 * Button okTxtSave, two RadioButtons, a RadioGroup and an EditText. inflate builds the tree, and
 * bind looks up these eight views in a fixed order, throwing on the first absent id. The
 * constructor only stores them. No listener, radio selection or text is set here, so each view
 * starts as the layout defines it until the caller changes it.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class SaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button highBtn;

  @NonNull
  public final Button lowBtn;

  @NonNull
  public final Button midBtn;

  /**
   * Declared as Button, so the view at R.id.ok_txt_save must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button okTxtSave;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * Looked up separately from the two RadioButtons; whether they sit inside this group is decided
   * by the layout, not checked here.
   */
  @NonNull
  public final RadioGroup radioSelect;

  /**
   * bind does not inspect its contents, so an empty field is accepted; reading and validating the
   * text is left to the caller.
   */
  @NonNull
  public final EditText saveText;

  private SaveBinding(@NonNull LinearLayout rootView, @NonNull Button highBtn,
      @NonNull Button lowBtn, @NonNull Button midBtn, @NonNull Button okTxtSave,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioSelect, @NonNull EditText saveText) {
    this.rootView = rootView;
    this.highBtn = highBtn;
    this.lowBtn = lowBtn;
    this.midBtn = midBtn;
    this.okTxtSave = okTxtSave;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioSelect = radioSelect;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.high_btn;
      Button highBtn = rootView.findViewById(id);
      if (highBtn == null) {
        break missingId;
      }

      id = R.id.low_btn;
      Button lowBtn = rootView.findViewById(id);
      if (lowBtn == null) {
        break missingId;
      }

      id = R.id.mid_btn;
      Button midBtn = rootView.findViewById(id);
      if (midBtn == null) {
        break missingId;
      }

      id = R.id.ok_txt_save;
      Button okTxtSave = rootView.findViewById(id);
      if (okTxtSave == null) {
        break missingId;
      }

      // The radio buttons are checked after the four Buttons, so a layout missing both low_btn and
      // radioButton2 reports low_btn.
      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_select;
      RadioGroup radioSelect = rootView.findViewById(id);
      if (radioSelect == null) {
        break missingId;
      }

      id = R.id.save_text;
      EditText saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // Four Button arguments come in a row, so reordering them still compiles but binds highBtn,
      // lowBtn, midBtn or okTxtSave to the wrong view; keep the constructor's parameter order.
      return new SaveBinding((LinearLayout) rootView, highBtn, lowBtn, midBtn, okTxtSave,
          radioButton1, radioButton2, radioSelect, saveText);
    }
    // The message pairs the fixed text with the resource name, so a missing save_text yields a
    // message ending in id/save_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
