/*
 * Binds the no-connection alert's close icon, title and subtitle views to typed fields. inflate
 * puts the layout's views into the given parent and binds the parent, so rootView is that parent
 * rather than a separate root. bind can also be used on a view that already contains the three
 * ids.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewNoConnectionAlertBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView alertClose;

  @NonNull
  public final TextView noConnectionSubtitle;

  @NonNull
  public final TextView noConnectionTitle;

  public ViewNoConnectionAlertBinding(@NonNull View rootView, @NonNull ImageView alertClose,
      @NonNull TextView noConnectionSubtitle, @NonNull TextView noConnectionTitle) {
    this.rootView = rootView;
    this.alertClose = alertClose;
    this.noConnectionSubtitle = noConnectionSubtitle;
    this.noConnectionTitle = noConnectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoConnectionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory, since the alert's views are added to it and it becomes the bound
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_no_connection_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNoConnectionAlertBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order close, subtitle, title. id keeps the one being checked, so the
    // error names the first absent view and the later ones are never looked up.
    missingId: {
      id = R.id.alertClose;
      ImageView alertClose = ViewBindings.findChildViewById(rootView, id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.noConnectionSubtitle;
      TextView noConnectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionSubtitle == null) {
        break missingId;
      }

      id = R.id.noConnectionTitle;
      TextView noConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, so every field of the result is
      // non-null.
      return new ViewNoConnectionAlertBinding(rootView, alertClose, noConnectionSubtitle,
          noConnectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
