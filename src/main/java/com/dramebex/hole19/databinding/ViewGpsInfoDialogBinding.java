/*
 * Binds the view_gps_info_dialog layout and exposes its button and three text views as typed final
 * fields. The inflate overloads create the tree from the layout and delegate to bind, so a binding
 * built either way has passed the same lookups. bind searches the tree on each call, so reusing
 * one binding avoids repeating those lookups.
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

import hole19.ui.buttons.H19LargeButton;

public final class ViewGpsInfoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19LargeButton gotItButton;

  @NonNull
  public final TextView gpsInfoDialogPossibleReasonsTitle;

  @NonNull
  public final TextView gpsInfoReasonsDescription;

  @NonNull
  public final TextView gpsInfoTitleDescription;

  /**
   * Takes views that are already resolved and checks none of them, so non-null fields depend on
   * bind or on the caller.
   */
  public ViewGpsInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull H19LargeButton gotItButton,
      @NonNull TextView gpsInfoDialogPossibleReasonsTitle,
      @NonNull TextView gpsInfoReasonsDescription, @NonNull TextView gpsInfoTitleDescription) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.gpsInfoDialogPossibleReasonsTitle = gpsInfoDialogPossibleReasonsTitle;
    this.gpsInfoReasonsDescription = gpsInfoReasonsDescription;
    this.gpsInfoTitleDescription = gpsInfoTitleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpsInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGpsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the inflated root, so bind
    // receives that root rather than the parent. The separate addView does the attaching.
    View root = inflater.inflate(R.layout.view_gps_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGpsInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the id of the first absent view out
    // to the error below.
    missingId: {
      id = R.id.gotItButton;
      H19LargeButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.gpsInfoDialogPossibleReasonsTitle;
      TextView gpsInfoDialogPossibleReasonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsInfoDialogPossibleReasonsTitle == null) {
        break missingId;
      }

      id = R.id.gpsInfoReasonsDescription;
      TextView gpsInfoReasonsDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpsInfoReasonsDescription == null) {
        break missingId;
      }

      id = R.id.gpsInfoTitleDescription;
      TextView gpsInfoTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpsInfoTitleDescription == null) {
        break missingId;
      }

      return new ViewGpsInfoDialogBinding((LinearLayout) rootView, gotItButton,
          gpsInfoDialogPossibleReasonsTitle, gpsInfoReasonsDescription, gpsInfoTitleDescription);
    }
    // getResourceName turns the numeric id into its readable resource name, and the failure
    // surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
