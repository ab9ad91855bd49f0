/*
 * Binds a layout with a ConstraintLayout root, a ShapeableImageView and two TextViews,
 * groupMembers and groupName, and keeps them as final fields. inflate creates the tree and hands
 * its root to bind. bind finds the three children in order and throws a NullPointerException with
 * the first missing ID, so a returned binding never holds a null view.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramebex.hole19.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ShapeableImageView clips its content to the shape set by its shape appearance, such as
   * rounded or circular corners.
   */
  @NonNull
  public final ShapeableImageView groupImage;

  @NonNull
  public final TextView groupMembers;

  @NonNull
  public final TextView groupName;

  public ItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView groupImage, @NonNull TextView groupMembers,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root, which bind needs; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is groupImage, groupMembers, then groupName; if groupMembers and groupName were both
    // absent, groupMembers would be the one named.
    missingId: {
      id = R.id.groupImage;
      ShapeableImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupMembers;
      TextView groupMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // All three children were found, and the root must be a ConstraintLayout for this cast to
      // succeed.
      return new ItemGroupBinding((ConstraintLayout) rootView, groupImage, groupMembers,
          groupName);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
