/*
 * Binds the profile completeness layout to typed fields for an arrow, a progress circle, three
 * text views and the tappable row. bind checks four child ids and takes the row as the root
 * itself, then builds the binding. The first id not found is reported in a NullPointerException.
 * The root must be a LinearLayoutCompat because bind casts it twice.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.ProgressCircleView;

public final class LayoutProfileCompletenessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayoutCompat profileCompleteButton;

  @NonNull
  public final ProgressCircleView progressView;

  @NonNull
  public final TextView sequenceText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given; bind passes the same object as both rootView and
   * profileCompleteButton.
   */
  public LayoutProfileCompletenessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrow, @NonNull LinearLayoutCompat profileCompleteButton,
      @NonNull ProgressCircleView progressView, @NonNull TextView sequenceText,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.profileCompleteButton = profileCompleteButton;
    this.progressView = progressView;
    this.sequenceText = sequenceText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, while parent still shapes
    // its layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_completeness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletenessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the arrow is missing, the block ends here with id equal to R.id.arrow, before the root
      // is even cast.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The button is the root view, so it is cast rather than searched for, and no id is recorded
      // for it.
      LinearLayoutCompat profileCompleteButton = (LinearLayoutCompat) rootView;

      // The id progress_view is snake_case while the field is progressView; this line is the only
      // link between them, as with sequence_text below.
      id = R.id.progress_view;
      ProgressCircleView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sequence_text;
      TextView sequenceText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutProfileCompletenessBinding((LinearLayoutCompat) rootView, arrow,
          profileCompleteButton, progressView, sequenceText, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
