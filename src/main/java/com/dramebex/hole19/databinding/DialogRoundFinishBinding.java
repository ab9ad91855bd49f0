/*
 * Holds the round-finish dialog, whose entire layout is a single ComposeView that fills both the
 * rootView and composeView fields. Inflation goes through bind like the other dialog holders, but
 * here bind does no child lookups.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class DialogRoundFinishBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public DialogRoundFinishBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, because the root is added to it
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_round_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundFinishBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException named "rootView"
    // before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the compose host, so a root of any other view type fails here with a
    // ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new DialogRoundFinishBinding((ComposeView) rootView, composeView);
  }
}
