/*
 * Creates GetShotTrackerStrokeUseCase objects from a stroke repository and a club data source.
 * Both providers are captured once and left unresolved. Each get fetches the repository first,
 * then the club source, and hands both to newInstance, which builds a new use case on every call.
 */
package com.dramebex.hole19.domain.shottracker.usecases;

import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource;
import com.dramebex.hole19.data.repository.ShotTrackerStrokesRepository;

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
public final class GetShotTrackerStrokeUseCase_Factory implements Factory<GetShotTrackerStrokeUseCase> {
  // Held as a Provider rather than an instance, so the repository is obtained at each get. The use
  // case receives whatever the provider returns at that moment.
  public final Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider;

  public final Provider<ClubDataSource> clubDataSourceProvider;

  public GetShotTrackerStrokeUseCase_Factory(
      Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider,
      Provider<ClubDataSource> clubDataSourceProvider) {
    this.shotTrackerStrokesRepositoryProvider = shotTrackerStrokesRepositoryProvider;
    this.clubDataSourceProvider = clubDataSourceProvider;
  }

  @Override
  public GetShotTrackerStrokeUseCase get() {
    return newInstance(shotTrackerStrokesRepositoryProvider.get(), clubDataSourceProvider.get());
  }

  public static GetShotTrackerStrokeUseCase_Factory create(
      Provider<ShotTrackerStrokesRepository> shotTrackerStrokesRepositoryProvider,
      Provider<ClubDataSource> clubDataSourceProvider) {
    return new GetShotTrackerStrokeUseCase_Factory(shotTrackerStrokesRepositoryProvider, clubDataSourceProvider);
  }

  // Usable without providers when both dependencies already exist.
  public static GetShotTrackerStrokeUseCase newInstance(
      ShotTrackerStrokesRepository shotTrackerStrokesRepository, ClubDataSource clubDataSource) {
    return new GetShotTrackerStrokeUseCase(shotTrackerStrokesRepository, clubDataSource);
  }
}
