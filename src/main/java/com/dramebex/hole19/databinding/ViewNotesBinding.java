/*
 * Binds the notes layout, rooted at a CoordinatorLayout, to typed fields: the app bar, toolbar,
 * close and done buttons, hole label, note text field, label container and scroll view. inflate
 * builds the view tree with optional attachment and hands the root to bind. bind looks up eight
 * ids in field order and throws naming the first one missing. It casts the root only after every
 * lookup succeeds, so the root's type is not checked until then.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dramebex.hole19.R;

public final class ViewNotesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageButton doneBtn;

  @NonNull
  public final TextView holeLabel;

  @NonNull
  public final EditText noteContent;

  @NonNull
  public final LinearLayout noteLabelContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public ViewNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton closeBtn,
      @NonNull ImageButton doneBtn, @NonNull TextView holeLabel, @NonNull EditText noteContent,
      @NonNull LinearLayout noteLabelContainer, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeBtn = closeBtn;
    this.doneBtn = doneBtn;
    this.holeLabel = holeLabel;
    this.noteContent = noteContent;
    this.noteLabelContainer = noteLabelContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the root gets no container layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params without adding the root.
    // The addView below adds it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotesBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share id, and each sets it just before its lookup. If only toolbar is
    // absent, the first seven succeed, id is left at R.id.toolbar, and the message names the
    // toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.holeLabel;
      TextView holeLabel = ViewBindings.findChildViewById(rootView, id);
      if (holeLabel == null) {
        break missingId;
      }

      id = R.id.noteContent;
      EditText noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.noteLabelContainer;
      LinearLayout noteLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteLabelContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes last, so a root of another type gets past every id check
      // before failing with ClassCastException.
      return new ViewNotesBinding((CoordinatorLayout) rootView, appBarLayout, closeBtn, doneBtn,
          holeLabel, noteContent, noteLabelContainer, scrollView, toolbar);
    }
    // getResourceName gives the full resource name of the failed id, so the message is readable
    // without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
