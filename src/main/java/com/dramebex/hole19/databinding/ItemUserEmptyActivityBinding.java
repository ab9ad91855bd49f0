/*
 * Gives typed access to the title and body text of the item_user_empty_activity layout, and
 * exposes its root LinearLayout again as emptyProfileActivityPlaceholder. The inflate overloads
 * build the layout and pass its root to bind. bind resolves the two text views by ID and throws if
 * either is absent.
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

public final class ItemUserEmptyActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyProfileActivityBody;

  /**
   * Points at the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout emptyProfileActivityPlaceholder;

  @NonNull
  public final TextView emptyProfileActivityTitle;

  public ItemUserEmptyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyProfileActivityBody,
      @NonNull LinearLayout emptyProfileActivityPlaceholder,
      @NonNull TextView emptyProfileActivityTitle) {
    this.rootView = rootView;
    this.emptyProfileActivityBody = emptyProfileActivityBody;
    this.emptyProfileActivityPlaceholder = emptyProfileActivityPlaceholder;
    this.emptyProfileActivityTitle = emptyProfileActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserEmptyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserEmptyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, then attached by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_empty_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserEmptyActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves the missing view's ID for the message.
    // For example, a layout without the title breaks with id == R.id.emptyProfileActivityTitle.
    missingId: {
      id = R.id.emptyProfileActivityBody;
      TextView emptyProfileActivityBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileActivityBody == null) {
        break missingId;
      }

      // The placeholder is the root itself, so it needs no lookup and cannot be missing; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout emptyProfileActivityPlaceholder = (LinearLayout) rootView;

      id = R.id.emptyProfileActivityTitle;
      TextView emptyProfileActivityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileActivityTitle == null) {
        break missingId;
      }

      return new ItemUserEmptyActivityBinding((LinearLayout) rootView, emptyProfileActivityBody,
          emptyProfileActivityPlaceholder, emptyProfileActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
