/*
 * Gives typed access to the nine views of the elem_strokes_list layout: a RelativeLayout root and
 * eight descendants found by id. inflate creates the root detached and attaches it only on
 * request. bind then resolves each child in declaration order and builds the immutable binding. A
 * lookup that comes back null ends bind with an exception carrying that view's resource name. A
 * fully built binding therefore exposes every field as non-null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElemStrokesListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. getRoot returns exactly this reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RobotoTextView clubName;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RobotoTextView lieName;

  @NonNull
  public final RobotoTextView shotDistance;

  @NonNull
  public final RobotoTextView shotSequence;

  @NonNull
  public final CircleImageView shotSequenceCircle;

  @NonNull
  public final RelativeLayout shotSequenceContainer;

  /**
   * Performs no checks of its own. bind is the path that guarantees non-null arguments, so anyone
   * calling this constructor directly must supply every view.
   */
  public ElemStrokesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RobotoTextView clubName, @NonNull ImageView deleteButton,
      @NonNull RobotoTextView lieName, @NonNull RobotoTextView shotDistance,
      @NonNull RobotoTextView shotSequence, @NonNull CircleImageView shotSequenceCircle,
      @NonNull RelativeLayout shotSequenceContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clubName = clubName;
    this.deleteButton = deleteButton;
    this.lieName = lieName;
    this.shotDistance = shotDistance;
    this.shotSequence = shotSequence;
    this.shotSequenceCircle = shotSequenceCircle;
    this.shotSequenceContainer = shotSequenceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemStrokesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemStrokesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.elem_strokes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemStrokesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: arrow, clubName, deleteButton, lieName, shotDistance,
    // shotSequence, shotSequenceCircle, shotSequenceContainer. For example, if both deleteButton
    // and lieName are absent, the block breaks at the third lookup with id equal to
    // R.id.deleteButton, so the message names deleteButton and lieName is never checked.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clubName;
      RobotoTextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.lieName;
      RobotoTextView lieName = ViewBindings.findChildViewById(rootView, id);
      if (lieName == null) {
        break missingId;
      }

      id = R.id.shotDistance;
      RobotoTextView shotDistance = ViewBindings.findChildViewById(rootView, id);
      if (shotDistance == null) {
        break missingId;
      }

      id = R.id.shotSequence;
      RobotoTextView shotSequence = ViewBindings.findChildViewById(rootView, id);
      if (shotSequence == null) {
        break missingId;
      }

      id = R.id.shotSequenceCircle;
      CircleImageView shotSequenceCircle = ViewBindings.findChildViewById(rootView, id);
      if (shotSequenceCircle == null) {
        break missingId;
      }

      id = R.id.shotSequenceContainer;
      // This container is matched by id alone and is separate from the root, even though both are
      // RelativeLayout.
      RelativeLayout shotSequenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (shotSequenceContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ElemStrokesListBinding((RelativeLayout) rootView, arrow, clubName, deleteButton,
          lieName, shotDistance, shotSequence, shotSequenceCircle, shotSequenceContainer);
    }
    // id still holds the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
