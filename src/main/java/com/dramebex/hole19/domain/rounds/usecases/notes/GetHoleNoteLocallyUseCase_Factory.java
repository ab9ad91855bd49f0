/*
 * Supplies GetHoleNoteLocallyUseCase objects for Dagger, built from a notes repository and a user
 * account repository. The providers are held in fields and called only inside get, which hands
 * both results to newInstance for construction. create and the public constructor are equivalent
 * ways to obtain the factory.
 */
package com.dramebex.hole19.domain.rounds.usecases.notes;

import com.dramebex.hole19.data.repository.NotesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHoleNoteLocallyUseCase_Factory implements Factory<GetHoleNoteLocallyUseCase> {
  public final Provider<NotesRepository> notesRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetHoleNoteLocallyUseCase_Factory(Provider<NotesRepository> notesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetHoleNoteLocallyUseCase get() {
    // The notes repository is requested before the user account repository because arguments
    // evaluate left to right. Each call constructs a new use case.
    return newInstance(notesRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static GetHoleNoteLocallyUseCase_Factory create(
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetHoleNoteLocallyUseCase_Factory(notesRepositoryProvider, userAccountRepositoryProvider);
  }

  public static GetHoleNoteLocallyUseCase newInstance(NotesRepository notesRepository,
      UserAccountRepository userAccountRepository) {
    return new GetHoleNoteLocallyUseCase(notesRepository, userAccountRepository);
  }
}
