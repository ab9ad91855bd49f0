/*
 * Binds a custom radio-button layout whose views are added straight into a parent supplied by the
 * caller. Because of that, only a parent-taking inflate exists. inflate attaches the layout to
 * parent and then binds parent itself, so getRoot returns the caller's container. bind needs the
 * radio button, hint and text views and throws, naming the first missing one.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

public final class SettingsCustomRadioButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final RobotoTextView tvHint;

  @NonNull
  public final RobotoTextView tvText;

  public SettingsCustomRadioButtonBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull RobotoTextView tvHint,
      @NonNull RobotoTextView tvText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvHint = tvHint;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views end up in it and it becomes the binding's
    // root. A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and no root view of the
    // layout is kept.
    inflater.inflate(R.layout.settings_custom_radio_button, parent);
    // parent is what gets bound, so the child lookups search parent's descendants. Any views the
    // parent already held with these IDs could be found as well.
    return bind(parent);
  }

  @NonNull
  public static SettingsCustomRadioButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      RobotoTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_text;
      RobotoTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is stored uncast as the caller's container, so this binding has no layout-defined
      // root type.
      return new SettingsCustomRadioButtonBinding(rootView, radioButton, tvHint, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
