/*
 * Wraps an inflated list-item layout rooted in a ConstraintLayout and holds typed references to a
 * leading image, a secondary text view, a trailing image view and a selectable text view. Both
 * inflate overloads create the layout detached, add it to parent if asked, then pass it to bind.
 * bind resolves the four children in a fixed order and either builds the holder or throws, naming
 * the first child it could not find.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.H19SelectableTextView;

public final class ViewSimpleListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView simpleItemLeftImage;

  @NonNull
  public final TextView simpleItemNewText;

  @NonNull
  public final ImageView simpleListItemImageView;

  @NonNull
  public final H19SelectableTextView simpleListItemTextView;

  public ViewSimpleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView simpleItemLeftImage, @NonNull TextView simpleItemNewText,
      @NonNull ImageView simpleListItemImageView,
      @NonNull H19SelectableTextView simpleListItemTextView) {
    this.rootView = rootView;
    this.simpleItemLeftImage = simpleItemLeftImage;
    this.simpleItemNewText = simpleItemNewText;
    this.simpleListItemImageView = simpleListItemImageView;
    this.simpleListItemTextView = simpleListItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The addView below, not the inflater, carries
    // out attachToParent.
    View root = inflater.inflate(R.layout.view_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. id then still holds that
    // child's resource id, which getResourceName turns into the name in the NullPointerException
    // message. For example, a layout lacking simple_list_item_image_view reports that name even if
    // simple_list_item_text_view is also absent.
    missingId: {
      id = R.id.simple_item_left_image;
      ImageView simpleItemLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (simpleItemLeftImage == null) {
        break missingId;
      }

      id = R.id.simple_item_new_text;
      TextView simpleItemNewText = ViewBindings.findChildViewById(rootView, id);
      if (simpleItemNewText == null) {
        break missingId;
      }

      id = R.id.simple_list_item_image_view;
      ImageView simpleListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (simpleListItemImageView == null) {
        break missingId;
      }

      id = R.id.simple_list_item_text_view;
      H19SelectableTextView simpleListItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleListItemTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type with
      // every child present still fails here with ClassCastException.
      return new ViewSimpleListItemBinding((ConstraintLayout) rootView, simpleItemLeftImage,
          simpleItemNewText, simpleListItemImageView, simpleListItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
