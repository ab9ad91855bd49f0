/*
 * Binds the fragment_selection_bottom_sheet layout, whose root is a NestedScrollView holding a
 * LinearLayout of items and a title TextView. inflate creates the tree and passes it to bind. bind
 * requires both children and the NestedScrollView root type before it returns a binding.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class FragmentSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView title;

  public FragmentSelectionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout itemsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports the missing one: itemsContainer if
    // it is absent, otherwise title.
    missingId: {
      id = R.id.itemsContainer;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new FragmentSelectionBottomSheetBinding((NestedScrollView) rootView, itemsContainer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
