/*
 * Holds direct references to the four child views of the activity_rounds_list layout, a
 * ComposeView, a ProgressBar, a RecyclerView and the toolbar, under a FrameLayout root. The
 * inflate overloads load the layout and hand its root to bind. Bind finds each child by id and
 * builds the binding only when all four exist; otherwise it throws with the missing view's name.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityRoundsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ComposeView shows nothing until content is set on it from code; the binding only locates it.
   */
  @NonNull
  public final ComposeView activeFiltersView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView roundsRv;

  @NonNull
  public final H19ToolbarLayout toolbarLayout;

  public ActivityRoundsListBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView activeFiltersView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView roundsRv, @NonNull H19ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.activeFiltersView = activeFiltersView;
    this.progressBar = progressBar;
    this.roundsRv = roundsRv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoundsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root; with true the
    // inflater would return the parent, and the FrameLayout cast in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_rounds_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoundsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activeFiltersView;
      ComposeView activeFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (activeFiltersView == null) {
        break missingId;
      }

      // Lookups run in the order activeFiltersView, progressBar, roundsRv, toolbar_layout, so if
      // progressBar and roundsRv are both missing the message names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roundsRv;
      RecyclerView roundsRv = ViewBindings.findChildViewById(rootView, id);
      if (roundsRv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes all four lookups and then throws
      // ClassCastException at this cast.
      return new ActivityRoundsListBinding((FrameLayout) rootView, activeFiltersView, progressBar,
          roundsRv, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
