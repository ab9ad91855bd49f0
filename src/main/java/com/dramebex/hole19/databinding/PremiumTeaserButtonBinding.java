/*
 * Inflates the premium teaser button layout and exposes its label, its check image and the
 * clickable container as typed fields. The inflate methods build the tree and pass it to bind.
 * bind finds the label and the check image by id, in that order, and throws naming the first one
 * missing. The container field is the root view itself, so teaserButton and rootView always point
 * at the same LinearLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devspark.robototextview.widget.RobotoTextView;
import com.dramebex.hole19.R;

/**
 * A view binding for {@link LinearLayout} which easily binds all the views in the layout file. No
 * more casting required when accessing the views. You can also access the root element
 * of the layout file with {@link #getRoot} method.
 */
public final class PremiumTeaserButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoTextView buttonText;

  @NonNull
  public final ImageView check;

  /**
   * Never looked up: bind takes it from the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout teaserButton;

  public PremiumTeaserButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoTextView buttonText, @NonNull ImageView check,
      @NonNull LinearLayout teaserButton) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.check = check;
    this.teaserButton = teaserButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumTeaserButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters only. Attaching is done separately with addView and
   * requires a non-null parent.
   */
  @NonNull
  public static PremiumTeaserButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_teaser_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumTeaserButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonText;
      RobotoTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, after the two lookups. A root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout teaserButton = (LinearLayout) rootView;

      return new PremiumTeaserButtonBinding((LinearLayout) rootView, buttonText, check,
          teaserButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
