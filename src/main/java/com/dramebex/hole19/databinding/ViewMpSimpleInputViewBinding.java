/*
 * Binds the multiplayer simple input layout, which has one required child, the H19RecyclerView
 * multiplayerList, under a LinearLayout root. inflate creates the views, optionally adds them to
 * parent, and passes the root to bind. bind throws naming the id when the list is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.lists.H19RecyclerView;

public final class ViewMpSimpleInputViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19RecyclerView multiplayerList;

  public ViewMpSimpleInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull H19RecyclerView multiplayerList) {
    this.rootView = rootView;
    this.multiplayerList = multiplayerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMpSimpleInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMpSimpleInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the root is added by addView below only when attachToParent is set;
    // with a null parent that call throws.
    View root = inflater.inflate(R.layout.view_mp_simple_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMpSimpleInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multiplayerList;
      H19RecyclerView multiplayerList = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerList == null) {
        break missingId;
      }

      return new ViewMpSimpleInputViewBinding((LinearLayout) rootView, multiplayerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
