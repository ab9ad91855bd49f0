/*
 * Supplies GetRoundTrackingDetailsUseCase to Dagger from six providers: the auto-change-hole
 * settings, the played-rounds and user-distance use cases, and the course version, round and user
 * account repositories. The providers are kept in final fields and are only resolved when get is
 * called, so building the factory never touches the dependencies themselves. get resolves each
 * provider once per call and hands the six values to newInstance, whose parameter order matches
 * the use case constructor. create and the public constructor are equivalent ways to wire the
 * factory.
 */
package com.dramebex.hole19.domain.analytics.round;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase;
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase;
import com.dramebex.hole19.ui.rounds.play.AutoChangeHoleSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoundTrackingDetailsUseCase_Factory implements Factory<GetRoundTrackingDetailsUseCase> {
  /**
   * The fields follow the use case's constructor parameter order, and get reads them in this same
   * order.
   */
  public final Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider;

  public final Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider;

  public final Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetRoundTrackingDetailsUseCase_Factory(
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.autoChangeHoleSettingsProvider = autoChangeHoleSettingsProvider;
    this.getPlayedRoundsByUserUseCaseProvider = getPlayedRoundsByUserUseCaseProvider;
    this.getUserDistanceToCourseUseCaseProvider = getUserDistanceToCourseUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetRoundTrackingDetailsUseCase get() {
    // The six providers are resolved left to right on every call; if any of them throws, no use
    // case is built and the exception reaches the caller.
    return newInstance(autoChangeHoleSettingsProvider.get(), getPlayedRoundsByUserUseCaseProvider.get(), getUserDistanceToCourseUseCaseProvider.get(), courseVersionRepositoryProvider.get(), roundRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so the factory can be wired without
   * calling new directly.
   */
  public static GetRoundTrackingDetailsUseCase_Factory create(
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetRoundTrackingDetailsUseCase_Factory(autoChangeHoleSettingsProvider, getPlayedRoundsByUserUseCaseProvider, getUserDistanceToCourseUseCaseProvider, courseVersionRepositoryProvider, roundRepositoryProvider, userAccountRepositoryProvider);
  }

  /**
   * Builds the use case directly, with no provider lookup, and passes the arguments through
   * unchanged without checking them.
   */
  public static GetRoundTrackingDetailsUseCase newInstance(
      AutoChangeHoleSettings autoChangeHoleSettings,
      GetPlayedRoundsByUserUseCase getPlayedRoundsByUserUseCase,
      GetUserDistanceToCourseUseCase getUserDistanceToCourseUseCase,
      CourseVersionRepository courseVersionRepository, RoundRepository roundRepository,
      UserAccountRepository userAccountRepository) {
    return new GetRoundTrackingDetailsUseCase(autoChangeHoleSettings, getPlayedRoundsByUserUseCase, getUserDistanceToCourseUseCase, courseVersionRepository, roundRepository, userAccountRepository);
  }
}
