/*
 * Binds the activity_invitation_permission layout to a FrameLayout root, a close image, a
 * LinearLayout container and two H19LargeButton views, pasteCode and enterManually. The inflate
 * overloads create the tree and pass it to bind, and bind can also be given a root inflated
 * elsewhere. bind resolves close, container, enterManually and pasteCode in that order and reports
 * the first absent one by resource name, so it never returns a partly filled binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class ActivityInvitationPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final H19LargeButton enterManually;

  @NonNull
  public final H19LargeButton pasteCode;

  public ActivityInvitationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout container,
      @NonNull H19LargeButton enterManually, @NonNull H19LargeButton pasteCode) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.enterManually = enterManually;
    this.pasteCode = pasteCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-specific layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById searches the views under rootView, and the cast throws
      // ClassCastException if a view with this id has a different type.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enterManually;
      H19LargeButton enterManually = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
      if (enterManually == null) {
        break missingId;
      }

      id = R.id.pasteCode;
      H19LargeButton pasteCode = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
      if (pasteCode == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all four lookups have passed.
      return new ActivityInvitationPermissionBinding((FrameLayout) rootView, close, container,
          enterManually, pasteCode);
    }
    // If both buttons were missing, id would hold R.id.enterManually, the first one checked, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
