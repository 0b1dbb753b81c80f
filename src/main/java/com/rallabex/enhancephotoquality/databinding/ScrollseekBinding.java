/*
 * Gives callers typed handles to the scrollseek layout (two image buttons, an arrow image, a
 * ScrollSeek widget and a holder layout) so they need no ID lookups of their own. Both inflate
 * overloads only build the view tree and pass it to bind. bind resolves every child once and hands
 * them to the private constructor, so an instance exists only when all of them were found. The
 * root must be a LinearLayout, and seekBarHolder is that same root object rather than a separate
 * child.
 */
package com.rallabex.enhancephotoquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.widget.ScrollSeek;

public final class ScrollseekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton scrollButtonMinus;

  @NonNull
  public final ImageButton scrollButtonPlus;

  @NonNull
  public final ImageView scrollDownArrow;

  @NonNull
  public final ScrollSeek scrollSeek;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so a change made through one is seen through the other.
   */
  @NonNull
  public final LinearLayout seekBarHolder;

  private ScrollseekBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton scrollButtonMinus, @NonNull ImageButton scrollButtonPlus,
      @NonNull ImageView scrollDownArrow, @NonNull ScrollSeek scrollSeek,
      @NonNull LinearLayout seekBarHolder) {
    this.rootView = rootView;
    this.scrollButtonMinus = scrollButtonMinus;
    this.scrollButtonPlus = scrollButtonPlus;
    this.scrollDownArrow = scrollDownArrow;
    this.scrollSeek = scrollSeek;
    this.seekBarHolder = seekBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollseekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-supplied layout params and stays detached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollseekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent but attachToRoot false lets the parent generate layout params for
    // the root, and attaching is then done by hand below. This means parent must be non-null
    // whenever attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.scrollseek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollseekBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // absent view. For example, if scroll_button_minus exists but scroll_button_plus does not, the
    // message names scroll_button_plus and the two later lookups never run.
    missingId: {
      id = R.id.scroll_button_minus;
      ImageButton scrollButtonMinus = rootView.findViewById(id);
      if (scrollButtonMinus == null) {
        break missingId;
      }

      id = R.id.scroll_button_plus;
      ImageButton scrollButtonPlus = rootView.findViewById(id);
      if (scrollButtonPlus == null) {
        break missingId;
      }

      id = R.id.scroll_down_arrow;
      ImageView scrollDownArrow = rootView.findViewById(id);
      if (scrollDownArrow == null) {
        break missingId;
      }

      id = R.id.scroll_seek;
      // The same R.id.scroll_seek ID is bound as a plain SeekBar in SeekviewBinding, so the
      // declared type here only holds for roots inflated from the scrollseek layout.
      ScrollSeek scrollSeek = rootView.findViewById(id);
      if (scrollSeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      LinearLayout seekBarHolder = (LinearLayout) rootView;

      return new ScrollseekBinding((LinearLayout) rootView, scrollButtonMinus, scrollButtonPlus,
          scrollDownArrow, scrollSeek, seekBarHolder);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
