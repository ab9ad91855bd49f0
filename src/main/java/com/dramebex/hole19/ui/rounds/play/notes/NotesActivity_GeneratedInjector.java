/*
 * Entry point installed in Hilt's activity component; Hilt_NotesActivity casts its component to
 * this interface and passes itself to injectNotesActivity.
 */
package com.dramebex.hole19.ui.rounds.play.notes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotesActivity_GeneratedInjector {
  void injectNotesActivity(NotesActivity notesActivity);
}
