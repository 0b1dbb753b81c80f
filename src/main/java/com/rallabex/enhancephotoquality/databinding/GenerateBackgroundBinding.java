/*
 * Wraps the generate_background layout, whose root is a LinearLayout, in typed references to its
 * twelve child views, so callers reach them as fields. A caller gets a binding in one of two ways.
 * It can inflate the layout, optionally adding it to a parent, which then goes through bind. Or it
 * can call bind on a view it already has, where each required child is looked up by id. Once
 * constructed, the binding only hands out the same views. It never re-queries them, so the fields
 * stay valid for as long as the view tree they came from is in use.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

/**
 * View binding of generate_background, BgRemoverActivity's AI background sheet.
 */
public final class GenerateBackgroundBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiRecycler;

  @NonNull
  public final ImageView cleanAll;

  @NonNull
  public final ImageView cleanAllS;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final EditText edittextContent;

  @NonNull
  public final ConstraintLayout generateButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView magicClick;

  /**
   * Private, so bind is the only way to construct one, and only after every child has been found.
   */
  private GenerateBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiRecycler, @NonNull ImageView cleanAll, @NonNull ImageView cleanAllS,
      @NonNull TextView clearText, @NonNull EditText edittextContent,
      @NonNull ConstraintLayout generateButton, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView ivCancel, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ImageView magicClick) {
    this.rootView = rootView;
    this.aiRecycler = aiRecycler;
    this.cleanAll = cleanAll;
    this.cleanAllS = cleanAllS;
    this.clearText = clearText;
    this.edittextContent = edittextContent;
    this.generateButton = generateButton;
    this.image1 = image1;
    this.image2 = image2;
    this.ivCancel = ivCancel;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.magicClick = magicClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // the parent. When attachToParent is true, the root is added by hand just below.
    View root = inflater.inflate(R.layout.generate_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree. The same missing-view check therefore applies
    // whether the binding is inflated here or bound to an existing view.
    return bind(root);
  }

  @NonNull
  public static GenerateBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labelled block if the view is
    // absent. After the block, id holds exactly the first view that was missing, and no further
    // lookups are made.
    missingId: {
      id = R.id.ai_recycler;
      RecyclerView aiRecycler = rootView.findViewById(id);
      if (aiRecycler == null) {
        break missingId;
      }

      id = R.id.clean_all;
      ImageView cleanAll = rootView.findViewById(id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.clean_all_s;
      ImageView cleanAllS = rootView.findViewById(id);
      if (cleanAllS == null) {
        break missingId;
      }

      id = R.id.clear_text;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.edittext_content;
      EditText edittextContent = rootView.findViewById(id);
      if (edittextContent == null) {
        break missingId;
      }

      id = R.id.generate_button;
      ConstraintLayout generateButton = rootView.findViewById(id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.magic_click;
      ImageView magicClick = rootView.findViewById(id);
      if (magicClick == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the given root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new GenerateBackgroundBinding((LinearLayout) rootView, aiRecycler, cleanAll,
          cleanAllS, clearText, edittextContent, generateButton, image1, image2, ivCancel,
          layout1, layout2, magicClick);
    }
    // The numeric id is turned into its resource name so the exception names the view, for example
    // a message ending in the resource name of ai_recycler when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
