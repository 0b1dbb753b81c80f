/*
 * Binds the adapter_list_color layout, two ImageViews in a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes the root to bind, which resolves both views or throws naming
 * the first absent one.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;

public final class AdapterListColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate ImageView from imageItem, looked up first under borderItem; both exist in every
   * constructed binding.
   */
  @NonNull
  public final ImageView borderItem;

  @NonNull
  public final ImageView imageItem;

  private AdapterListColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView borderItem, @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.borderItem = borderItem;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; when attachToParent is
    // true the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_list_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so breaking out on a null result leaves it naming the
    // absent view, borderItem before imageItem.
    missingId: {
      id = R.id.borderItem;
      ImageView borderItem = rootView.findViewById(id);
      if (borderItem == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      // Reached only after both views were found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AdapterListColorBinding((ConstraintLayout) rootView, borderItem, imageItem);
    }
    // Resolves the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
