/*
 * Supplies SaveHoleNoteLocallyUseCase objects for Dagger from a single notes repository provider.
 * get resolves that provider on every call and passes the repository to newInstance, so each call
 * returns a newly constructed use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes;

import com.dramebex.hole19.data.repository.NotesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveHoleNoteLocallyUseCase_Factory implements Factory<SaveHoleNoteLocallyUseCase> {
  public final Provider<NotesRepository> notesRepositoryProvider;

  public SaveHoleNoteLocallyUseCase_Factory(Provider<NotesRepository> notesRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  @Override
  public SaveHoleNoteLocallyUseCase get() {
    return newInstance(notesRepositoryProvider.get());
  }

  public static SaveHoleNoteLocallyUseCase_Factory create(
      Provider<NotesRepository> notesRepositoryProvider) {
    return new SaveHoleNoteLocallyUseCase_Factory(notesRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository, with no provider involved.
   */
  public static SaveHoleNoteLocallyUseCase newInstance(NotesRepository notesRepository) {
    return new SaveHoleNoteLocallyUseCase(notesRepository);
  }
}
