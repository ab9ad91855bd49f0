/*
 * Binds an empty-list layout: a LinearLayout root that also serves as emptyListContainer, with a
 * primary and a secondary message. inflate builds R.layout.generic_empty_list_container and calls
 * bind. bind casts the root, finds both messages by id, and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class GenericEmptyListContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final TextView primaryMessage;

  @NonNull
  public final TextView secondaryMessage;

  public GenericEmptyListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyListContainer, @NonNull TextView primaryMessage,
      @NonNull TextView secondaryMessage) {
    this.rootView = rootView;
    this.emptyListContainer = emptyListContainer;
    this.primaryMessage = primaryMessage;
    this.secondaryMessage = secondaryMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericEmptyListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericEmptyListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.generic_empty_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericEmptyListContainerBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // either message is searched. The root needs no lookup, since findChildViewById searches only
    // its descendants.
    LinearLayout empty_list_container = (LinearLayout) rootView;

    // On a missing view, id holds the id of the first one not found.
    int id;
    // Example: a tree holding secondaryMessage but not primaryMessage breaks at the first check,
    // so the message names primaryMessage.
    missingId: {
      id = R.id.primaryMessage;
      TextView primaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (primaryMessage == null) {
        break missingId;
      }

      id = R.id.secondaryMessage;
      TextView secondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessage == null) {
        break missingId;
      }

      return new GenericEmptyListContainerBinding((LinearLayout) rootView, empty_list_container,
          primaryMessage, secondaryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
