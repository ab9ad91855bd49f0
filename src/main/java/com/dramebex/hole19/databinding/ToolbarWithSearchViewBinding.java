/*
 * Binds a toolbar layout that holds a search view and a back button, with the root Toolbar also
 * exposed as the toolbar field. Both inflate paths create the view detached, add it to the parent
 * only on request, then pass it to bind. bind checks each required child and throws a
 * NullPointerException naming the first one absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19SearchView;

public final class ToolbarWithSearchViewBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final H19SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  public ToolbarWithSearchViewBinding(@NonNull Toolbar rootView,
      @NonNull H19SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBackButton) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only contributes layout params; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_with_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchView;
      H19SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The toolbar is the root itself, not a child, so it is cast rather than looked up and can
      // never take the missing-ID path; findChildViewById searches only the views beneath the
      // root.
      Toolbar toolbar = (Toolbar) rootView;

      // id is reassigned before this lookup, so if the back button is absent the exception below
      // names its resource.
      id = R.id.toolbarBackButton;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      return new ToolbarWithSearchViewBinding((Toolbar) rootView, searchView, toolbar,
          toolbarBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
