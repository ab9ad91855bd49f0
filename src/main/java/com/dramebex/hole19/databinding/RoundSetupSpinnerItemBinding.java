/*
 * Binds a spinner item layout made of one RobotoTextView. bind does no child lookup: it rejects a
 * null view and casts the root, so textLabel and rootView refer to the same widget. inflate
 * creates the layout detached, optionally adds it to parent, and then binds it.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class RoundSetupSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final RobotoTextView rootView;

  @NonNull
  public final RobotoTextView textLabel;

  public RoundSetupSpinnerItemBinding(@NonNull RobotoTextView rootView,
      @NonNull RobotoTextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RobotoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundSetupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundSetupSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind always receives the text view itself and
    // never parent.
    View root = inflater.inflate(R.layout.round_setup_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundSetupSpinnerItemBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView before the cast, so the failure names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes a root of any other type fail with ClassCastException, and textLabel ends up
    // identical to rootView.
    RobotoTextView textLabel = (RobotoTextView) rootView;

    return new RoundSetupSpinnerItemBinding((RobotoTextView) rootView, textLabel);
  }
}
