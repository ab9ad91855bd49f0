/*
 * Binds the activity_notes layout, whose root is itself a NotesView, so there are no child lookups
 * and both fields point at the same object.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.notes.NotesView;

public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  public final NotesView rootView;

  @NonNull
  public final NotesView notesView;

  public ActivityNotesBinding(@NonNull NotesView rootView, @NonNull NotesView notesView) {
    this.rootView = rootView;
    this.notesView = notesView;
  }

  @Override
  @NonNull
  public NotesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params, then added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // The only check is on the argument itself: a null root throws a NullPointerException whose
    // message is rootView, not a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // NotesView self is rootView
    NotesView notesView = (NotesView) rootView;

    // Both casts need rootView to be a NotesView; any other view type throws ClassCastException.
    return new ActivityNotesBinding((NotesView) rootView, notesView);
  }
}
