/*
 * Inflates the advanced-stats showcase page layout and holds direct references to its scrolling
 * root and to its title, description, footer text and image. Callers use one of the inflate
 * methods, which inflate the layout and pass the result to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up every child by id in a fixed order. It
 * either returns a binding with all views set, or throws naming the first id it could not find.
 * The binding keeps no other state, and its fields are final and never change after construction.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

/**
 * A view binding for {@link ScrollView} which easily binds all the views in the layout file. No
 * more casting required when accessing the views. You can also access the root element
 * of the layout file with {@link #getRoot} method.
 */
public final class PageAdvancedStatsShowcaseBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given root to ScrollView, so any
   * other root type fails with a ClassCastException after the four lookups succeed.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageFooter;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageTitle;

  public PageAdvancedStatsShowcaseBinding(@NonNull ScrollView rootView,
      @NonNull TextView pageDescription, @NonNull TextView pageFooter,
      @NonNull ImageView pageImage, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.pageDescription = pageDescription;
    this.pageFooter = pageFooter;
    this.pageImage = pageImage;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAdvancedStatsShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so parent only supplies layout parameters, then adds the
   * view by hand when asked. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PageAdvancedStatsShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_advanced_stats_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAdvancedStatsShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first one not
    // found, and the later views are never looked up.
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

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new PageAdvancedStatsShowcaseBinding((ScrollView) rootView, pageDescription,
          pageFooter, pageImage, pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
