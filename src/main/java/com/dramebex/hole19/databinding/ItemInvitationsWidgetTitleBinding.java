/*
 * Binds the invitations widget title layout, whose root is itself a TextView, so one view serves
 * as both rootView and invitationsTitle. Both inflate overloads end in bind.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ItemInvitationsWidgetTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView invitationsTitle;

  public ItemInvitationsWidgetTitleBinding(@NonNull TextView rootView,
      @NonNull TextView invitationsTitle) {
    this.rootView = rootView;
    this.invitationsTitle = invitationsTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationsWidgetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationsWidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params resolve against it. Attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invitations_widget_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationsWidgetTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the view given to bind is not a TextView.
    TextView invitationsTitle = (TextView) rootView;

    return new ItemInvitationsWidgetTitleBinding((TextView) rootView, invitationsTitle);
  }
}
