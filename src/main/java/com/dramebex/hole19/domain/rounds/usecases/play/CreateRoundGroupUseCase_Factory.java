/*
 * Supplies CreateRoundGroupUseCase objects to the dependency graph. Six providers are stored once
 * at construction: the user account, the rounds, the last-used tee name update, the course
 * versions, the phone round preferences and analytics. get() asks each provider for a value and
 * passes the values in that fixed order to newInstance, which forwards them unchanged to the use
 * case constructor. create and the public constructor are two equivalent ways to build the
 * factory, and neither does anything beyond storing the providers.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty scope means the binding is unscoped, so get() returns a new CreateRoundGroupUseCase
 * each time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRoundGroupUseCase_Factory implements Factory<CreateRoundGroupUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  /**
   * The field is named roundPreferencesProvider but is typed to PhoneRoundPreferences. It feeds
   * the fifth constructor argument.
   */
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateRoundGroupUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.updateLastUsedTeeNameUseCaseProvider = updateLastUsedTeeNameUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CreateRoundGroupUseCase get() {
    // Each call draws all six dependencies again from their providers. Whether those dependencies
    // are shared across calls depends on how each provider is bound, not on this class.
    return newInstance(userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), updateLastUsedTeeNameUseCaseProvider.get(), courseVersionRepositoryProvider.get(), roundPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  public static CreateRoundGroupUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateRoundGroupUseCase_Factory(userAccountRepositoryProvider, roundRepositoryProvider, updateLastUsedTeeNameUseCaseProvider, courseVersionRepositoryProvider, roundPreferencesProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers build the use case from dependencies they already hold, bypassing the providers.
   * The arguments reach the constructor in the same positions.
   */
  public static CreateRoundGroupUseCase newInstance(
      UserAccountRepository userAccountRepository, RoundRepository roundRepository,
      UpdateLastUsedTeeNameUseCase updateLastUsedTeeNameUseCase,
      CourseVersionRepository courseVersionRepository, PhoneRoundPreferences roundPreferences,
      AnalyticsTracker analyticsTracker) {
    return new CreateRoundGroupUseCase(userAccountRepository, roundRepository, updateLastUsedTeeNameUseCase, courseVersionRepository, roundPreferences, analyticsTracker);
  }
}
