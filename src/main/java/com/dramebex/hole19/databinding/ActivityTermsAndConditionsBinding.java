/*
 * Holds typed references to the terms-and-conditions layout's error text and web view, built
 * either by inflating R.layout.activity_terms_and_conditions or by binding an existing root.
 * Inflate always delegates to bind, which resolves both children before constructing the holder.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorAlert;

  @NonNull
  public final WebView webview;

  public ActivityTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorAlert, @NonNull WebView webview) {
    this.rootView = rootView;
    this.tvErrorAlert = tvErrorAlert;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attaching happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // The error text is checked before the web view, so if both are missing the exception names
    // tv_error_alert.
    missingId: {
      id = R.id.tv_error_alert;
      TextView tvErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAlert == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTermsAndConditionsBinding((LinearLayout) rootView, tvErrorAlert, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
