/*
 * Builds GetStartRoundWatchDataUseCase objects for Dagger from nine injected dependencies: user
 * account, clubs, courses, plays-like, round, shot tracker and polygon repositories, plus premium
 * and phone round preferences. The constructor or create() stores the providers once. Each get()
 * asks every provider for a value and hands the nine values to newInstance, which calls the use
 * case constructor. No scope is recorded and the factory holds no use case, so each get() yields a
 * new object.
 */
package com.dramebex.hole19.domain.wear.usecases;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;
import com.dramebex.hole19.data.repository.courses.PolygonRepository;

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
public final class GetStartRoundWatchDataUseCase_Factory implements Factory<GetStartRoundWatchDataUseCase> {
  // Each Provider field is read only inside get(), and the factory never caches what a provider
  // returns, so whether repository objects are reused depends on how those providers are bound.
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  // Supplies PhoneRoundPreferences, which is passed fifth to match the fifth parameter of the use
  // case constructor.
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<PhonePlaysLikeRepository> phonePlaysLikeRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<PolygonRepository> polygonRepositoryProvider;

  // Only stores the nine providers without calling them, so building the factory creates no
  // repositories; dependencies are resolved later, in get().
  public GetStartRoundWatchDataUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<PhonePlaysLikeRepository> phonePlaysLikeRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<PolygonRepository> polygonRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.phonePlaysLikeRepositoryProvider = phonePlaysLikeRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.polygonRepositoryProvider = polygonRepositoryProvider;
  }

  @Override
  public GetStartRoundWatchDataUseCase get() {
    // Providers are invoked left to right in the constructor's parameter order; if one throws, the
    // later ones are not called and no use case is made.
    return newInstance(userAccountRepositoryProvider.get(), clubsRepositoryProvider.get(), premiumPreferencesProvider.get(), coursesRepositoryProvider.get(), roundPreferencesProvider.get(), phonePlaysLikeRepositoryProvider.get(), roundRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), polygonRepositoryProvider.get());
  }

  public static GetStartRoundWatchDataUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<PhonePlaysLikeRepository> phonePlaysLikeRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<PolygonRepository> polygonRepositoryProvider) {
    // Static entry point equivalent to the constructor; it allocates a new factory on each call
    // rather than returning a shared one.
    return new GetStartRoundWatchDataUseCase_Factory(userAccountRepositoryProvider, clubsRepositoryProvider, premiumPreferencesProvider, coursesRepositoryProvider, roundPreferencesProvider, phonePlaysLikeRepositoryProvider, roundRepositoryProvider, shotTrackerRepositoryProvider, polygonRepositoryProvider);
  }

  public static GetStartRoundWatchDataUseCase newInstance(UserAccountRepository userAccountRepository,
      ClubsRepository clubsRepository, PremiumPreferences premiumPreferences,
      CoursesRepository coursesRepository, PhoneRoundPreferences roundPreferences,
      PhonePlaysLikeRepository phonePlaysLikeRepository, RoundRepository roundRepository,
      ShotTrackerRepository shotTrackerRepository, PolygonRepository polygonRepository) {
    // Can be called directly with ready-made dependencies, bypassing the providers; it is also the
    // single place where get() builds the use case.
    return new GetStartRoundWatchDataUseCase(userAccountRepository, clubsRepository, premiumPreferences, coursesRepository, roundPreferences, phonePlaysLikeRepository, roundRepository, shotTrackerRepository, polygonRepository);
  }
}
