/*
 * Holds typed references for the tee_elem layout: a LinearLayout root with a check image and a tee
 * name text. inflate builds the layout and passes it to bind. bind finds the two children by ID
 * and reuses the root as teeElement, throwing if either child is missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class TeeElemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout teeElement;

  @NonNull
  public final TextView teeName;

  public TeeElemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull LinearLayout teeElement, @NonNull TextView teeName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.teeElement = teeElement;
    this.teeName = teeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeeElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeeElemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tee_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeeElemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only below it. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout teeElement = (LinearLayout) rootView;

      id = R.id.teeName;
      TextView teeName = ViewBindings.findChildViewById(rootView, id);
      if (teeName == null) {
        break missingId;
      }

      // rootView and teeElement receive the same view.
      return new TeeElemBinding((LinearLayout) rootView, checkBox, teeElement, teeName);
    }
    // id still holds the lookup that failed, either checkBox or teeName, and it is shown by
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
