/*
 * Binds the sc_text_elem layout, a FrameLayout root containing one text view. inflate builds the
 * view tree and passes it to bind, which requires the text view to be present and otherwise throws
 * a NullPointerException naming the missing resource.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ScTextElemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView scElemTextView;

  public ScTextElemBinding(@NonNull FrameLayout rootView, @NonNull TextView scElemTextView) {
    this.rootView = rootView;
    this.scElemTextView = scElemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScTextElemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScTextElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a null parent is
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.sc_text_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScTextElemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.sc_elem_textView;
      // The lookup searches rootView's descendants by id and returns null when none matches; a
      // match of a type other than TextView fails with a ClassCastException on assignment.
      TextView scElemTextView = ViewBindings.findChildViewById(rootView, id);
      if (scElemTextView == null) {
        break missingId;
      }

      return new ScTextElemBinding((FrameLayout) rootView, scElemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
