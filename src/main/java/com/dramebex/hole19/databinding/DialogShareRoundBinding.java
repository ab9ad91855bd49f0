/*
 * Binds the share-round dialog: a LinearLayout root holding an image pager, a page indicator, a
 * tap-photo label, and share and dismiss text views. inflate loads dialog_share_round and passes
 * its root to bind. bind finds the five children in order and either returns a complete holder or
 * throws, naming the first missing ID.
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

import hole19.ui.widgets.pager.InkPageIndicator;
import hole19.ui.widgets.pager.WrapContentHeightViewPager;

public final class DialogShareRoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dismissButton;

  /**
   * Both the pager and pageIndicator are hole19 UI widgets. This holder only exposes them, and
   * nothing here links the indicator to the pager.
   */
  @NonNull
  public final WrapContentHeightViewPager imagePager;

  @NonNull
  public final InkPageIndicator pageIndicator;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tapPhotoLabel;

  public DialogShareRoundBinding(@NonNull LinearLayout rootView, @NonNull TextView dismissButton,
      @NonNull WrapContentHeightViewPager imagePager, @NonNull InkPageIndicator pageIndicator,
      @NonNull TextView shareButton, @NonNull TextView tapPhotoLabel) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.imagePager = imagePager;
    this.pageIndicator = pageIndicator;
    this.shareButton = shareButton;
    this.tapPhotoLabel = tapPhotoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind sees this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_share_round, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRoundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.imagePager;
      WrapContentHeightViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      InkPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tapPhotoLabel;
      TextView tapPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapPhotoLabel == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of any other type throws a ClassCastException
      // before a holder exists.
      return new DialogShareRoundBinding((LinearLayout) rootView, dismissButton, imagePager,
          pageIndicator, shareButton, tapPhotoLabel);
    }
    // Reached only through a break, with id at the failed lookup. For example, if pageIndicator is
    // missing, dismissButton and imagePager were found, and the message names the pageIndicator
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
