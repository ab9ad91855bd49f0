/*
 * Binds the round settings cell layout. inflate loads it, optionally attaches it to a parent and
 * calls bind, which finds an info icon plus title and value texts inside a LinearLayout root. The
 * three lookups run in order, and the first missing one ends bind with a NullPointerException
 * naming that id.
 */
package com.dramebex.hole19.ui.databinding;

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

import com.dramebex.hole19.ui.R;

public final class LayoutRoundSettingsCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public LayoutRoundSettingsCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundSettingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that container. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_round_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundSettingsCellBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was absent.
    // For example, it holds titleText if the icon was found but the title was not.
    int id;
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutRoundSettingsCellBinding((LinearLayout) rootView, infoIcon, titleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
