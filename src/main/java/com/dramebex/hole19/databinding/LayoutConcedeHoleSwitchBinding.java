/*
 * Binds the concede hole switch layout, whose root is a LinearLayout, and exposes its two text
 * views. Both inflate forms create the layout detached, optionally add it to a parent, and pass
 * its root to bind. bind finds both children or throws naming the first one missing.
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

public final class LayoutConcedeHoleSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView concedeHoleButton;

  @NonNull
  public final TextView undoConcedeHoleButton;

  public LayoutConcedeHoleSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView concedeHoleButton, @NonNull TextView undoConcedeHoleButton) {
    this.rootView = rootView;
    this.concedeHoleButton = concedeHoleButton;
    this.undoConcedeHoleButton = undoConcedeHoleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConcedeHoleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConcedeHoleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are created for it, while attaching is
    // left to the addView below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_concede_hole_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConcedeHoleSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run concedeHoleButton first, so if both buttons are absent the error names only
    // concedeHoleButton.
    missingId: {
      id = R.id.concedeHoleButton;
      TextView concedeHoleButton = ViewBindings.findChildViewById(rootView, id);
      if (concedeHoleButton == null) {
        break missingId;
      }

      id = R.id.undoConcedeHoleButton;
      TextView undoConcedeHoleButton = ViewBindings.findChildViewById(rootView, id);
      if (undoConcedeHoleButton == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's LinearLayout root. A view of another type
      // given to bind fails here with ClassCastException, even after both lookups succeeded.
      return new LayoutConcedeHoleSwitchBinding((LinearLayout) rootView, concedeHoleButton,
          undoConcedeHoleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
