/*
 * Builds PhonePlaysLikeRepository instances for Dagger from seven providers, covering network
 * access, greenDAO data sources, user account, phone round preferences and an
 * ElevationMapFileManager. create() stores the providers. Each get() resolves all seven once, in
 * parameter order, and passes them to newInstance(), which calls the constructor. The factory
 * holds no built repository and is unscoped, so every get() yields a new object built from the
 * providers' current values.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.FacilitiesDataSource;
import com.dramebex.hole19.data.network.apis.CourseIdentitiesApi;
import com.dramebex.hole19.data.network.client.NetworkClient;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.features.playslike.data.ElevationMapFileManager;

/**
 * The empty ScopeMetadata means no scope is recorded, and nothing here caches the result of get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhonePlaysLikeRepository_Factory implements Factory<PhonePlaysLikeRepository> {
  // Providers are kept instead of values so each dependency is resolved at get() time. The seven
  // fields are set once in the constructor.
  private final Provider<CourseIdentitiesApi> courseIdentitiesApiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<FacilitiesDataSource> facilitiesDataSourceProvider;

  private final Provider<CourseDataSource> courseDataSourceProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  private final Provider<ElevationMapFileManager> elevationMapFileManagerProvider;

  // Only create() can call this. Providers are taken as given with no null check, so a null one
  // fails with a NullPointerException at get().
  private PhonePlaysLikeRepository_Factory(
      Provider<CourseIdentitiesApi> courseIdentitiesApiProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<FacilitiesDataSource> facilitiesDataSourceProvider,
      Provider<CourseDataSource> courseDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ElevationMapFileManager> elevationMapFileManagerProvider) {
    this.courseIdentitiesApiProvider = courseIdentitiesApiProvider;
    this.networkClientProvider = networkClientProvider;
    this.facilitiesDataSourceProvider = facilitiesDataSourceProvider;
    this.courseDataSourceProvider = courseDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.elevationMapFileManagerProvider = elevationMapFileManagerProvider;
  }

  @Override
  public PhonePlaysLikeRepository get() {
    // Calls providers left to right, each exactly once. For example, if
    // facilitiesDataSourceProvider throws, the API and network client have already been resolved,
    // the other four are never called, and the exception leaves get().
    return newInstance(courseIdentitiesApiProvider.get(), networkClientProvider.get(), facilitiesDataSourceProvider.get(), courseDataSourceProvider.get(), userAccountRepositoryProvider.get(), roundPreferencesProvider.get(), elevationMapFileManagerProvider.get());
  }

  public static PhonePlaysLikeRepository_Factory create(
      Provider<CourseIdentitiesApi> courseIdentitiesApiProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<FacilitiesDataSource> facilitiesDataSourceProvider,
      Provider<CourseDataSource> courseDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<ElevationMapFileManager> elevationMapFileManagerProvider) {
    return new PhonePlaysLikeRepository_Factory(courseIdentitiesApiProvider, networkClientProvider, facilitiesDataSourceProvider, courseDataSourceProvider, userAccountRepositoryProvider, roundPreferencesProvider, elevationMapFileManagerProvider);
  }

  // Builds the repository from values the caller has already resolved, bypassing the providers.
  // Note that the PhoneRoundPreferences argument is named roundPreferences.
  public static PhonePlaysLikeRepository newInstance(CourseIdentitiesApi courseIdentitiesApi,
      NetworkClient networkClient, FacilitiesDataSource facilitiesDataSource,
      CourseDataSource courseDataSource, UserAccountRepository userAccountRepository,
      PhoneRoundPreferences roundPreferences, ElevationMapFileManager elevationMapFileManager) {
    return new PhonePlaysLikeRepository(courseIdentitiesApi, networkClient, facilitiesDataSource, courseDataSource, userAccountRepository, roundPreferences, elevationMapFileManager);
  }
}
