/*
 * Holds typed references to a RelativeLayout root and its eight required children: a ListView, an
 * EditText with an ImageButton, two Buttons, a divider view and two containers. Callers get an
 * instance from one of the inflate methods, which inflate R.layout.fragment_generic_picker and
 * pass the root to bind, or they call bind on a view that is already inflated. bind resolves every
 * child once, and the final fields never change afterwards.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class FragmentGenericPickerBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the given view to RelativeLayout, so a root
   * of any other type fails with ClassCastException once all children are found.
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
  public final FrameLayout containerSearch;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ListView options;

  @NonNull
  public final EditText search;

  /**
   * Stores the views exactly as given and does no checks. Only the path through bind guarantees
   * that every view has been found.
   */
  public FragmentGenericPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull Button cancel, @NonNull ImageButton clear,
      @NonNull LinearLayout containerButtons, @NonNull FrameLayout containerSearch,
      @NonNull Button okButton, @NonNull ListView options, @NonNull EditText search) {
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
  public static FragmentGenericPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the parent only supplies layout params and inflate returns
    // the inflated root rather than the parent. That returned root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_generic_picker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericPickerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the search. For example, if
    // bottom_divider is found but cancel is not, id holds R.id.cancel when the block is left, and
    // no later lookup runs.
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
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.options;
      ListView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new FragmentGenericPickerBinding((RelativeLayout) rootView, bottomDivider, cancel,
          clear, containerButtons, containerSearch, okButton, options, search);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
