/*
 * Holds typed references to the views of the premium course highlight card layout: a LinearLayout
 * root, a MaterialCardView, text views for the name, type and value, an icon and two containers.
 * inflate builds the layout and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind casts the root, then resolves seven children by id in a fixed order and
 * stops at the first one missing. In that case it throws a NullPointerException naming that
 * resource, so it never returns a partly filled instance.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class PremiumCourseHighlightCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a child id.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final MaterialCardView courseCard;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final FrameLayout highlightTitleContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * Makes no null checks of its own; the non-null guarantee comes from bind, which calls this only
   * after every lookup has succeeded.
   */
  public PremiumCourseHighlightCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull MaterialCardView courseCard,
      @NonNull TextView courseName, @NonNull FrameLayout highlightTitleContainer,
      @NonNull ImageView icon, @NonNull TextView type, @NonNull TextView value,
      @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.courseCard = courseCard;
    this.courseName = courseName;
    this.highlightTitleContainer = highlightTitleContainer;
    this.icon = icon;
    this.type = type;
    this.value = value;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCourseHighlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the returned root is
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCourseHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the root is attached by the
    // explicit addView below and bind then runs on that same root.
    View root = inflater.inflate(R.layout.premium_course_highlight_card, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCourseHighlightCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws a ClassCastException before
      // any lookup runs.
      LinearLayout cardView = (LinearLayout) rootView;

      // Setting id ahead of each lookup keeps it pointing at the view just searched, so after a
      // break the code below reports that view; for example, with courseCard and courseName
      // present but highlightTitleContainer absent, the message names highlightTitleContainer.
      id = R.id.courseCard;
      MaterialCardView courseCard = ViewBindings.findChildViewById(rootView, id);
      if (courseCard == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.highlightTitleContainer;
      FrameLayout highlightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      return new PremiumCourseHighlightCardBinding((LinearLayout) rootView, cardView, courseCard,
          courseName, highlightTitleContainer, icon, type, value, valueContainer);
    }
    // Reached only through a break; it turns the numeric id into its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
