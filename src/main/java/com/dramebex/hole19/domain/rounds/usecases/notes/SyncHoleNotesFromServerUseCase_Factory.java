/*
 * Supplies SyncHoleNotesFromServerUseCase objects for Dagger from four providers: a notes
 * repository, a local-save use case, a user account repository and a course version repository.
 * The constructor and create only store them. get resolves all four and forwards them to
 * newInstance, which constructs the use case, so every get call yields a new use case object.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes;

import com.dramebex.hole19.data.repository.NotesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncHoleNotesFromServerUseCase_Factory implements Factory<SyncHoleNotesFromServerUseCase> {
  public final Provider<NotesRepository> notesRepositoryProvider;

  public final Provider<SaveHoleNoteLocallyUseCase> saveHoleNoteLocallyUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  /**
   * No provider is called or checked here, so a null one surfaces as a NullPointerException only
   * when get runs.
   */
  public SyncHoleNotesFromServerUseCase_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<SaveHoleNoteLocallyUseCase> saveHoleNoteLocallyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.saveHoleNoteLocallyUseCaseProvider = saveHoleNoteLocallyUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public SyncHoleNotesFromServerUseCase get() {
    // Arguments evaluate left to right, so the providers are asked in declaration order: notes,
    // local save, user account, then course version. An exception from one stops the rest from
    // being asked.
    return newInstance(notesRepositoryProvider.get(), saveHoleNoteLocallyUseCaseProvider.get(), userAccountRepositoryProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static SyncHoleNotesFromServerUseCase_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<SaveHoleNoteLocallyUseCase> saveHoleNoteLocallyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new SyncHoleNotesFromServerUseCase_Factory(notesRepositoryProvider, saveHoleNoteLocallyUseCaseProvider, userAccountRepositoryProvider, courseVersionRepositoryProvider);
  }

  /**
   * Builds the use case directly from four ready dependencies, passing them to the constructor in
   * the same order.
   */
  public static SyncHoleNotesFromServerUseCase newInstance(NotesRepository notesRepository,
      SaveHoleNoteLocallyUseCase saveHoleNoteLocallyUseCase,
      UserAccountRepository userAccountRepository,
      CourseVersionRepository courseVersionRepository) {
    return new SyncHoleNotesFromServerUseCase(notesRepository, saveHoleNoteLocallyUseCase, userAccountRepository, courseVersionRepository);
  }
}
