/*
 * Binds the friend suggestions carousel layout, a LinearLayout root holding a RecyclerView and a
 * title TextView, and exposes them as final fields. inflate builds the tree and passes its root to
 * bind. bind looks up both children by ID and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class FriendSuggestionsCarouselViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RecyclerView shows nothing until an adapter and layout manager are set on it, and neither is
   * set in this class.
   */
  @NonNull
  public final RecyclerView suggestedUserRecyclerView;

  @NonNull
  public final TextView title;

  public FriendSuggestionsCarouselViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView suggestedUserRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.suggestedUserRecyclerView = suggestedUserRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendSuggestionsCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendSuggestionsCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent; attaching, when asked for, is
    // done by hand.
    View root = inflater.inflate(R.layout.friend_suggestions_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendSuggestionsCarouselViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // suggestedUserRecyclerView is checked before title, so if both are absent the message names
    // suggestedUserRecyclerView.
    missingId: {
      id = R.id.suggestedUserRecyclerView;
      RecyclerView suggestedUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FriendSuggestionsCarouselViewBinding((LinearLayout) rootView,
          suggestedUserRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
