/*
 * Binds the round title item layout, a LinearLayoutCompat root with two TextViews, to typed
 * fields. inflate builds the view and passes it to bind, which looks up the count text and then
 * the date text. It either throws with the first missing id's resource name or returns the holder.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ItemRoundTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView roundCountText;

  @NonNull
  public final TextView roundDateText;

  @NonNull
  public static ItemRoundTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked; a true flag with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.item_round_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here are round_count_text and round_date_text, so a missing view is reported under
      // those resource names rather than the camel-case field names.
      id = R.id.round_count_text;
      TextView roundCountText = ViewBindings.findChildViewById(rootView, id);
      if (roundCountText == null) {
        break missingId;
      }

      id = R.id.round_date_text;
      TextView roundDateText = ViewBindings.findChildViewById(rootView, id);
      if (roundDateText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new ItemRoundTitleBinding((LinearLayoutCompat) rootView, roundCountText, roundDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemRoundTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView roundCountText, @NonNull TextView roundDateText) {
    this.rootView = rootView;
    this.roundCountText = roundCountText;
    this.roundDateText = roundDateText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
