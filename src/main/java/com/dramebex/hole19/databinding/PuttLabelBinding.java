/*
 * Binds the putt label layout: a RelativeLayout root holding two text views for the first and last
 * putt. inflate builds the layout and delegates to bind. bind casts the root, looks up both text
 * views by id, and throws a NullPointerException naming the first one that is missing.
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

public final class PuttLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind gets it from the cast root rather than from an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView firstPutt;

  @NonNull
  public final TextView lastPutt;

  public PuttLabelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView firstPutt, @NonNull TextView lastPutt) {
    this.rootView = rootView;
    this.container = container;
    this.firstPutt = firstPutt;
    this.lastPutt = lastPutt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuttLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuttLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.putt_label, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuttLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws a ClassCastException here, before either text
      // view is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.firstPutt;
      TextView firstPutt = ViewBindings.findChildViewById(rootView, id);
      if (firstPutt == null) {
        break missingId;
      }

      // If firstPutt was found but lastPutt is absent, id still holds R.id.lastPutt at the break,
      // so the message names lastPutt.
      id = R.id.lastPutt;
      TextView lastPutt = ViewBindings.findChildViewById(rootView, id);
      if (lastPutt == null) {
        break missingId;
      }

      return new PuttLabelBinding((RelativeLayout) rootView, container, firstPutt, lastPutt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
