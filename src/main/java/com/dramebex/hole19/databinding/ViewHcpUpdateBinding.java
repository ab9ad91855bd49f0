/*
 * Collects the views of the view_hcp_update layout: an ImageView, hcpIcon, and four TextViews,
 * hcpTo, hcpUpdateTitle, nextHcpUpdate and previousHcpUpdate. Both inflate overloads create the
 * tree and hand its root to bind. bind resolves the five children in that order and throws on the
 * first missing one. The constructor is the only place the fields are set.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewHcpUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hcpIcon;

  @NonNull
  public final TextView hcpTo;

  @NonNull
  public final TextView hcpUpdateTitle;

  @NonNull
  public final TextView nextHcpUpdate;

  @NonNull
  public final TextView previousHcpUpdate;

  /**
   * Stores the references as given, so callers that use it directly bypass the lookup checks done
   * in bind.
   */
  public ViewHcpUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hcpIcon,
      @NonNull TextView hcpTo, @NonNull TextView hcpUpdateTitle,
      @NonNull TextView nextHcpUpdate, @NonNull TextView previousHcpUpdate) {
    this.rootView = rootView;
    this.hcpIcon = hcpIcon;
    this.hcpTo = hcpTo;
    this.hcpUpdateTitle = hcpUpdateTitle;
    this.nextHcpUpdate = nextHcpUpdate;
    this.previousHcpUpdate = previousHcpUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHcpUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHcpUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout's own root; parent, when present, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.view_hcp_update, parent, false);
    // Attachment happens after inflation and before binding, and parent must be non-null on this
    // path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHcpUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters only for reporting. With hcpIcon and hcpTo present but
    // hcpUpdateTitle absent, the break leaves id on hcpUpdateTitle, and that is the name thrown.
    missingId: {
      id = R.id.hcpIcon;
      ImageView hcpIcon = ViewBindings.findChildViewById(rootView, id);
      if (hcpIcon == null) {
        break missingId;
      }

      id = R.id.hcpTo;
      TextView hcpTo = ViewBindings.findChildViewById(rootView, id);
      if (hcpTo == null) {
        break missingId;
      }

      id = R.id.hcpUpdateTitle;
      TextView hcpUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcpUpdateTitle == null) {
        break missingId;
      }

      id = R.id.nextHcpUpdate;
      TextView nextHcpUpdate = ViewBindings.findChildViewById(rootView, id);
      if (nextHcpUpdate == null) {
        break missingId;
      }

      id = R.id.previousHcpUpdate;
      TextView previousHcpUpdate = ViewBindings.findChildViewById(rootView, id);
      if (previousHcpUpdate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails with ClassCastException.
      return new ViewHcpUpdateBinding((ConstraintLayout) rootView, hcpIcon, hcpTo, hcpUpdateTitle,
          nextHcpUpdate, previousHcpUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
