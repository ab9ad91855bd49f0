/*
 * Binds the verified-review dialog layout, whose LinearLayout root must contain a TextView with id
 * gotIt. inflate builds the tree, and bind resolves that one child or throws, naming its id.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class DialogVerifiedReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gotIt;

  public DialogVerifiedReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView gotIt) {
    this.rootView = rootView;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifiedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifiedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verified_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifiedReviewBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so gotIt is the only id this block can report as missing.
    missingId: {
      id = R.id.gotIt;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new DialogVerifiedReviewBinding((LinearLayout) rootView, gotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
