/*
 * Binds the page_adv_input_showcase layout: a LinearLayout root with an image and four text views
 * for title, subtitle, description and footer. Callers go through inflate or hand an existing root
 * to bind; bind resolves all five IDs in a fixed order and either returns a binding with every
 * field set or throws NullPointerException naming the first ID that was absent.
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

public final class PageAdvInputShowcaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageFooter;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final TextView pageTitle;

  public PageAdvInputShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageDescription, @NonNull TextView pageFooter, @NonNull ImageView pageImage,
      @NonNull TextView pageSubtitle, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.pageDescription = pageDescription;
    this.pageFooter = pageFooter;
    this.pageImage = pageImage;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAdvInputShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAdvInputShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; attachToParent true then
    // adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.page_adv_input_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAdvInputShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // The order is pageDescription, pageFooter, pageImage, pageSubtitle, pageTitle. If pageImage
    // is missing, id holds pageImage when the block breaks, and pageSubtitle and pageTitle are
    // never searched.
    missingId: {
      id = R.id.pageDescription;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.pageFooter;
      TextView pageFooter = ViewBindings.findChildViewById(rootView, id);
      if (pageFooter == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pageSubtitle;
      TextView pageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubtitle == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout makes the
      // cast throw.
      return new PageAdvInputShowcaseBinding((LinearLayout) rootView, pageDescription, pageFooter,
          pageImage, pageSubtitle, pageTitle);
    }
    // getResourceName converts the numeric ID still in id into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
