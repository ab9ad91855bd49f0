/*
 * Assembles CreateRoundUseCase for Dagger from six dependencies: the local round creator, the
 * local and remote user change updaters, the last used tee name updater, the remote round sync and
 * the course version repository. Providers are captured unresolved and read only inside get(), so
 * each get() call obtains current values from them and constructs a new use case through
 * newInstance. The static create() mirrors the constructor, and newInstance mirrors the use case's
 * constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesRemotelyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRoundUseCase_Factory implements Factory<CreateRoundUseCase> {
  public final Provider<CreateRoundLocallyUseCase> createRoundLocallyUseCaseProvider;

  // The field name mentions preferences, but it supplies an UpdateUserChangesLocallyUseCase.
  // newInstance receives the resolved value as updateUserPreferences.
  public final Provider<UpdateUserChangesLocallyUseCase> updateUserPreferencesProvider;

  public final Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider;

  public final Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider;

  // This is the only dependency type used without an import, so SyncRoundRemotelyUseCase lives in
  // this same package.
  public final Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  // Stores the six providers unchanged. No provider is called here, so building the factory does
  // not touch any dependency.
  public CreateRoundUseCase_Factory(
      Provider<CreateRoundLocallyUseCase> createRoundLocallyUseCaseProvider,
      Provider<UpdateUserChangesLocallyUseCase> updateUserPreferencesProvider,
      Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.createRoundLocallyUseCaseProvider = createRoundLocallyUseCaseProvider;
    this.updateUserPreferencesProvider = updateUserPreferencesProvider;
    this.updateUserChangesRemotelyUseCaseProvider = updateUserChangesRemotelyUseCaseProvider;
    this.updateLastUsedTeeNameUseCaseProvider = updateLastUsedTeeNameUseCaseProvider;
    this.syncRoundRemotelyUseCaseProvider = syncRoundRemotelyUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public CreateRoundUseCase get() {
    // Arguments are evaluated left to right, so createRoundLocallyUseCaseProvider is read first
    // and courseVersionRepositoryProvider last. If any provider throws, no use case is built and
    // the providers after it are not read.
    return newInstance(createRoundLocallyUseCaseProvider.get(), updateUserPreferencesProvider.get(), updateUserChangesRemotelyUseCaseProvider.get(), updateLastUsedTeeNameUseCaseProvider.get(), syncRoundRemotelyUseCaseProvider.get(), courseVersionRepositoryProvider.get());
  }

  // Returns a new factory on each call, and even two factories built from the same providers hand
  // out separate use case instances.
  public static CreateRoundUseCase_Factory create(
      Provider<CreateRoundLocallyUseCase> createRoundLocallyUseCaseProvider,
      Provider<UpdateUserChangesLocallyUseCase> updateUserPreferencesProvider,
      Provider<UpdateUserChangesRemotelyUseCase> updateUserChangesRemotelyUseCaseProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new CreateRoundUseCase_Factory(createRoundLocallyUseCaseProvider, updateUserPreferencesProvider, updateUserChangesRemotelyUseCaseProvider, updateLastUsedTeeNameUseCaseProvider, syncRoundRemotelyUseCaseProvider, courseVersionRepositoryProvider);
  }

  // Direct construction path. A null argument is not rejected here and is passed on to the use
  // case constructor as it is.
  public static CreateRoundUseCase newInstance(CreateRoundLocallyUseCase createRoundLocallyUseCase,
      UpdateUserChangesLocallyUseCase updateUserPreferences,
      UpdateUserChangesRemotelyUseCase updateUserChangesRemotelyUseCase,
      UpdateLastUsedTeeNameUseCase updateLastUsedTeeNameUseCase,
      SyncRoundRemotelyUseCase syncRoundRemotelyUseCase,
      CourseVersionRepository courseVersionRepository) {
    return new CreateRoundUseCase(createRoundLocallyUseCase, updateUserPreferences, updateUserChangesRemotelyUseCase, updateLastUsedTeeNameUseCase, syncRoundRemotelyUseCase, courseVersionRepository);
  }
}
