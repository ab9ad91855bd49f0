/*
 * Binds the bottom-sheet layout that holds a search field, a clear button, an option list and
 * cancel and OK buttons to typed fields, so callers reach each view without repeated lookups. The
 * inflate overloads inflate the layout and end in bind, or a caller can pass an already inflated
 * root to bind. bind looks up all eight child views by ID and builds the instance only when every
 * one is found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class BottomSheetSearchableListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the supplied view to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final CardView containerSearch;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final EditText search;

  public BottomSheetSearchableListBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull Button cancel, @NonNull ImageButton clear,
      @NonNull LinearLayout containerButtons, @NonNull CardView containerSearch,
      @NonNull Button okButton, @NonNull RecyclerView options, @NonNull EditText search) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cancel = cancel;
    this.clear = clear;
    this.containerButtons = containerButtons;
    this.containerSearch = containerSearch;
    this.okButton = okButton;
    this.options = options;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the view is added afterwards, so bind
    // sees the same root either way; a true attachToParent needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_searchable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchableListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first view not found; if cancel is absent, the checks stop there and the
    // message names cancel even when later views are missing too.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_search;
      CardView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new BottomSheetSearchableListBinding((RelativeLayout) rootView, bottomDivider, cancel,
          clear, containerButtons, containerSearch, okButton, options, search);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
