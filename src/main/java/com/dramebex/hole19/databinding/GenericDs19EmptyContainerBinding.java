/*
 * Binds an empty-state layout: a LinearLayout root, exposed both as rootView and as
 * emptyContainer, that holds an icon and two text messages. inflate builds
 * R.layout.generic_ds19_empty_container and calls bind, which casts the root, finds the three
 * children by id in a set order, and throws a NullPointerException naming the first one missing.
 * The binding keeps no state beyond these final fields.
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

public final class GenericDs19EmptyContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyContainerIcon;

  @NonNull
  public final TextView emptyContainerPrimaryMessage;

  @NonNull
  public final TextView emptyContainerSecondaryMessage;

  public GenericDs19EmptyContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyContainerIcon,
      @NonNull TextView emptyContainerPrimaryMessage,
      @NonNull TextView emptyContainerSecondaryMessage) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyContainerIcon = emptyContainerIcon;
    this.emptyContainerPrimaryMessage = emptyContainerPrimaryMessage;
    this.emptyContainerSecondaryMessage = emptyContainerSecondaryMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDs19EmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDs19EmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent informs the layout params without attaching. With attachToParent true, the
    // next step attaches and so needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_ds19_empty_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDs19EmptyContainerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    LinearLayout container = (LinearLayout) rootView;

    // On a missing view, id holds the id of the first one not found.
    int id;
    // The order decides the error. With only the secondary message absent, the icon and primary
    // message are found and id ends at R.id.emptyContainerSecondaryMessage.
    missingId: {
      id = R.id.emptyContainerIcon;
      ImageView emptyContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerIcon == null) {
        break missingId;
      }

      id = R.id.emptyContainerPrimaryMessage;
      TextView emptyContainerPrimaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerPrimaryMessage == null) {
        break missingId;
      }

      id = R.id.emptyContainerSecondaryMessage;
      TextView emptyContainerSecondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerSecondaryMessage == null) {
        break missingId;
      }

      return new GenericDs19EmptyContainerBinding((LinearLayout) rootView, container,
          emptyContainerIcon, emptyContainerPrimaryMessage, emptyContainerSecondaryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
