/*
 * Builds SaveShotTrackerStrokeUseCase objects from three collaborators: a RoundInteractor, a
 * ClubDataSource and a RoundRepository. The constructor or create stores the providers once. Each
 * get resolves them in that order and passes the results to newInstance, which creates a new use
 * case per call. SaveShotTrackerStrokesUseCase needs only the round repository, while this
 * single-stroke variant also takes the interactor and the club source.
 */
package com.dramebex.hole19.domain.shottracker.usecases;

import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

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
public final class SaveShotTrackerStrokeUseCase_Factory implements Factory<SaveShotTrackerStrokeUseCase> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<ClubDataSource> clubDataSourceProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public SaveShotTrackerStrokeUseCase_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<ClubDataSource> clubDataSourceProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.clubDataSourceProvider = clubDataSourceProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public SaveShotTrackerStrokeUseCase get() {
    // If any provider fails, the call stops and the providers after it are not resolved, because
    // Java evaluates these arguments left to right.
    return newInstance(roundInteractorProvider.get(), clubDataSourceProvider.get(), roundRepositoryProvider.get());
  }

  public static SaveShotTrackerStrokeUseCase_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ClubDataSource> clubDataSourceProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new SaveShotTrackerStrokeUseCase_Factory(roundInteractorProvider, clubDataSourceProvider, roundRepositoryProvider);
  }

  public static SaveShotTrackerStrokeUseCase newInstance(RoundInteractor roundInteractor,
      ClubDataSource clubDataSource, RoundRepository roundRepository) {
    return new SaveShotTrackerStrokeUseCase(roundInteractor, clubDataSource, roundRepository);
  }
}
