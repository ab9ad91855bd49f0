/*
 * Supplies UpdateUserClubsUseCase objects from a stored ClubsRepository provider. Each get() call
 * asks that provider for a repository and passes it to newInstance, so every get() returns a new
 * use case.
 */
package com.dramebex.hole19.domain.clubs.usecases;

import com.dramebex.hole19.data.repository.ClubsRepository;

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
    "rawtypes"
})
public final class UpdateUserClubsUseCase_Factory implements Factory<UpdateUserClubsUseCase> {
  // Holding the provider instead of a repository means the repository is fetched at each get(),
  // not when the factory is built.
  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public UpdateUserClubsUseCase_Factory(Provider<ClubsRepository> clubsRepositoryProvider) {
    this.clubsRepositoryProvider = clubsRepositoryProvider;
  }

  @Override
  public UpdateUserClubsUseCase get() {
    return newInstance(clubsRepositoryProvider.get());
  }

  public static UpdateUserClubsUseCase_Factory create(
      Provider<ClubsRepository> clubsRepositoryProvider) {
    return new UpdateUserClubsUseCase_Factory(clubsRepositoryProvider);
  }

  // get() builds the use case through this same method. Callers that already hold a repository can
  // call it directly, with no provider involved.
  public static UpdateUserClubsUseCase newInstance(ClubsRepository clubsRepository) {
    return new UpdateUserClubsUseCase(clubsRepository);
  }
}
