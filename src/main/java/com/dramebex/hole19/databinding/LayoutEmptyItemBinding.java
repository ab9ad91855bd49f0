/*
 * Binds the empty item placeholder layout: a LinearLayout root with a title, a description and an
 * image. inflate builds it detached, optionally adds it to a parent, then calls bind on the root.
 * bind resolves the three children in the order description, image, title, and returns only once
 * all are present.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class LayoutEmptyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionPlaceholder;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final TextView titlePlaceholder;

  public LayoutEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionPlaceholder, @NonNull ImageView imagePlaceholder,
      @NonNull TextView titlePlaceholder) {
    this.rootView = rootView;
    this.descriptionPlaceholder = descriptionPlaceholder;
    this.imagePlaceholder = imagePlaceholder;
    this.titlePlaceholder = titlePlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's own layout attributes are not turned into layout params,
    // so a caller that adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation and requires parent to be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Description is checked before image and title, so a layout missing both
    // descriptionPlaceholder and titlePlaceholder reports descriptionPlaceholder.
    missingId: {
      id = R.id.descriptionPlaceholder;
      TextView descriptionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPlaceholder == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      TextView titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; another type throws
      // ClassCastException here after all three lookups succeeded.
      return new LayoutEmptyItemBinding((LinearLayout) rootView, descriptionPlaceholder,
          imagePlaceholder, titlePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
