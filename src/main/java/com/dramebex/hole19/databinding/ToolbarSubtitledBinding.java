/*
 * Binds a layout with two title TextViews under a RelativeLayout root. Both inflate overloads end
 * in bind, which looks up each title beneath the root and wraps them, with the root, in final
 * fields, so an instance from bind holds only views that were found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ToolbarSubtitledBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final TextView secondaryTitle;

  public ToolbarSubtitledBinding(@NonNull RelativeLayout rootView, @NonNull TextView primaryTitle,
      @NonNull TextView secondaryTitle) {
    this.rootView = rootView;
    this.primaryTitle = primaryTitle;
    this.secondaryTitle = secondaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSubtitledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSubtitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent supplies layout params only; with attachToParent true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_subtitled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSubtitledBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so breaking out leaves it at the view that failed: if
    // primaryTitle resolves but secondaryTitle does not, the message names the secondaryTitle
    // resource.
    missingId: {
      id = R.id.primaryTitle;
      TextView primaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryTitle == null) {
        break missingId;
      }

      id = R.id.secondaryTitle;
      TextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ToolbarSubtitledBinding((RelativeLayout) rootView, primaryTitle, secondaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
