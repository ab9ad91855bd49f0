/*
 * Binds the no-score round-finish dialog: a FrameLayout root holding a title, three H19LargeButton
 * actions and an included loading layout. The loading layout is found as a plain View and then
 * wrapped by LayoutLoadingBinding.bind, so loadingLayout exposes that nested binding rather than a
 * widget. As in the sibling dialogs, inflate always ends in bind, which either returns a complete
 * holder or throws.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class DialogRoundFinishNoScoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final H19LargeButton deleteRoundButton;

  /**
   * This field is a nested binding for the included layout, not a view. The views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final H19LargeButton saveWithScoreButton;

  @NonNull
  public final H19LargeButton saveWithoutScoreButton;

  @NonNull
  public final TextView title;

  public DialogRoundFinishNoScoreBinding(@NonNull FrameLayout rootView,
      @NonNull H19LargeButton deleteRoundButton, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull H19LargeButton saveWithScoreButton, @NonNull H19LargeButton saveWithoutScoreButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteRoundButton = deleteRoundButton;
    this.loadingLayout = loadingLayout;
    this.saveWithScoreButton = saveWithScoreButton;
    this.saveWithoutScoreButton = saveWithoutScoreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundFinishNoScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundFinishNoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind sees this layout's root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_round_finish_no_score, parent, false);
    // Passing true here requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundFinishNoScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.deleteRoundButton;
      H19LargeButton deleteRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoundButton == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Typed as View because only the included layout's root is needed here; its contents are
      // bound in the next step.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The include is bound right after its lookup, before the save buttons and title are
      // checked. So the nested binding is built even when a later ID then turns out to be missing.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.saveWithScoreButton;
      H19LargeButton saveWithScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWithScoreButton == null) {
        break missingId;
      }

      id = R.id.saveWithoutScoreButton;
      H19LargeButton saveWithoutScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWithoutScoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws a ClassCastException
      // here.
      return new DialogRoundFinishNoScoreBinding((FrameLayout) rootView, deleteRoundButton,
          binding_loadingLayout, saveWithScoreButton, saveWithoutScoreButton, title);
    }
    // Reached only through a break. For example, a missing title leaves id at R.id.title, so the
    // message names that resource while the four earlier lookups have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
