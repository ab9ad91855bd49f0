/*
 * Builds RoundSummaryOldViewModel instances for the dependency graph from twenty-eight providers,
 * one per constructor argument of the view model. The providers are handed in once, through the
 * constructor or the static create method, and kept in final fields. Each later call to get asks
 * every provider for a value and passes the results, in a fixed order, to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers entirely. The factory holds no other state, so each call to
 * get returns a freshly constructed view model.
 */
package com.dramebex.hole19.ui.rounds.summary;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository;
import com.dramebex.hole19.data.repository.OttoRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase;
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryOldUseCase;
import com.dramebex.hole19.domain.rounds.usecases.SendScorecardsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata and qualifier metadata record that the view model binding has no scope
 * annotation and that none of its constructor parameters carries a qualifier, so the graph keeps
 * no cached view model between requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundSummaryOldViewModel_Factory implements Factory<RoundSummaryOldViewModel> {
  /**
   * Each provider field pairs with exactly one constructor parameter of the view model, and the
   * fields are declared in that parameter order. Adding, removing or reordering a view model
   * dependency means changing the field list, the constructor, create, get and newInstance
   * together; otherwise the argument list in newInstance no longer matches the view model
   * constructor and the build fails.
   */
  public final Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider;

  public final Provider<SaveRoundUseCase> saveRoundUseCaseProvider;

  public final Provider<GetRoundSummaryOldUseCase> getRoundSummaryOldUseCaseProvider;

  public final Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider;

  public final Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider;

  public final Provider<SendScorecardsUseCase> sendScorecardsUseCaseProvider;

  /**
   * Repositories and preferences are requested exactly like the use cases; the factory treats
   * every dependency alike, and only its position in the argument list decides which constructor
   * parameter receives it.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider;

  public final Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider;

  public final Provider<StopRoundUseCase> stopRoundUseCaseProvider;

  public final Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider;

  public final Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider;

  public final Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public final Provider<OttoRepository> ottoRepositoryProvider;

  public final Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  /**
   * Last in the order, matching the final constructor parameter; the factory forwards whatever
   * handle this provider returns without reading or changing it.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies and nothing is resolved until get runs. No argument is checked for null here, so
   * a null provider only surfaces later, as a NullPointerException when get calls it.
   */
  public RoundSummaryOldViewModel_Factory(Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<GetRoundSummaryOldUseCase> getRoundSummaryOldUseCaseProvider,
      Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider,
      Provider<SendScorecardsUseCase> sendScorecardsUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The assignments follow the parameter order one to one, and every field is final, so a
    // factory keeps the same 28 providers for its whole life.
    this.deleteRoundUseCaseProvider = deleteRoundUseCaseProvider;
    this.saveRoundUseCaseProvider = saveRoundUseCaseProvider;
    this.getRoundSummaryOldUseCaseProvider = getRoundSummaryOldUseCaseProvider;
    this.updateRoundDatesLocallyUseCaseProvider = updateRoundDatesLocallyUseCaseProvider;
    this.getCourseSummaryUseCaseProvider = getCourseSummaryUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getUserCourseRatingUseCaseProvider = getUserCourseRatingUseCaseProvider;
    this.sendScorecardsUseCaseProvider = sendScorecardsUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.excludeRoundFromStatsUseCaseProvider = excludeRoundFromStatsUseCaseProvider;
    this.setRoundTotalScoreUseCaseProvider = setRoundTotalScoreUseCaseProvider;
    this.stopRoundUseCaseProvider = stopRoundUseCaseProvider;
    this.saveRoundPostDataLocallyUseCaseProvider = saveRoundPostDataLocallyUseCaseProvider;
    this.roundShareAnalyticsTrackerProvider = roundShareAnalyticsTrackerProvider;
    this.publishRoundPostUseCaseProvider = publishRoundPostUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.ottoRepositoryProvider = ottoRepositoryProvider;
    this.ottoReportInMemoryRepositoryProvider = ottoReportInMemoryRepositoryProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    // After this assignment the factory holds the 28 providers and nothing else; it keeps no
    // reference to any view model it builds.
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all 28 dependencies anew on every call and returns a new view model. Whether a
   * dependency object itself is new or shared across calls depends on how its provider is bound,
   * not on this factory.
   */
  @Override
  public RoundSummaryOldViewModel get() {
    // Java evaluates arguments left to right, so providers are queried from
    // deleteRoundUseCaseProvider through savedStateHandleProvider in that order. If one throws,
    // the ones after it are never called and no view model is built: for example, a failure in
    // roundRepositoryProvider, the tenth, leaves the first nine values unused and the last
    // eighteen providers unrequested.
    return newInstance(deleteRoundUseCaseProvider.get(), saveRoundUseCaseProvider.get(), getRoundSummaryOldUseCaseProvider.get(), updateRoundDatesLocallyUseCaseProvider.get(), getCourseSummaryUseCaseProvider.get(), analyticsTrackerProvider.get(), roundAnalyticsTrackerProvider.get(), getUserCourseRatingUseCaseProvider.get(), sendScorecardsUseCaseProvider.get(), roundRepositoryProvider.get(), userAccountRepositoryProvider.get(), downloadCourseUseCaseProvider.get(), premiumPreferencesProvider.get(), excludeRoundFromStatsUseCaseProvider.get(), setRoundTotalScoreUseCaseProvider.get(), stopRoundUseCaseProvider.get(), saveRoundPostDataLocallyUseCaseProvider.get(), roundShareAnalyticsTrackerProvider.get(), publishRoundPostUseCaseProvider.get(), courseVersionRepositoryProvider.get(), socialRepositoryProvider.get(), ottoRepositoryProvider.get(), ottoReportInMemoryRepositoryProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), userGeneralPreferencesProvider.get(), statisticsRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order. It
   * returns a new factory on every call, unlike the single shared instance used by the key
   * module's factory.
   */
  public static RoundSummaryOldViewModel_Factory create(
      Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<GetRoundSummaryOldUseCase> getRoundSummaryOldUseCaseProvider,
      Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider,
      Provider<SendScorecardsUseCase> sendScorecardsUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The providers pass through unchanged and in the order received, so the resulting factory
    // behaves exactly as one built with the constructor.
    return new RoundSummaryOldViewModel_Factory(deleteRoundUseCaseProvider, saveRoundUseCaseProvider, getRoundSummaryOldUseCaseProvider, updateRoundDatesLocallyUseCaseProvider, getCourseSummaryUseCaseProvider, analyticsTrackerProvider, roundAnalyticsTrackerProvider, getUserCourseRatingUseCaseProvider, sendScorecardsUseCaseProvider, roundRepositoryProvider, userAccountRepositoryProvider, downloadCourseUseCaseProvider, premiumPreferencesProvider, excludeRoundFromStatsUseCaseProvider, setRoundTotalScoreUseCaseProvider, stopRoundUseCaseProvider, saveRoundPostDataLocallyUseCaseProvider, roundShareAnalyticsTrackerProvider, publishRoundPostUseCaseProvider, courseVersionRepositoryProvider, socialRepositoryProvider, ottoRepositoryProvider, ottoReportInMemoryRepositoryProvider, isServerFeatureAvailableUseCaseProvider, userGeneralPreferencesProvider, statisticsRepositoryProvider, shotTrackerRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider involved,
   * so the graph or a test can construct it directly. The parameters mirror the view model
   * constructor exactly, in the same order as the provider fields.
   */
  public static RoundSummaryOldViewModel newInstance(DeleteRoundUseCase deleteRoundUseCase,
      SaveRoundUseCase saveRoundUseCase, GetRoundSummaryOldUseCase getRoundSummaryOldUseCase,
      UpdateRoundDatesLocallyUseCase updateRoundDatesLocallyUseCase,
      GetCourseSummaryUseCase getCourseSummaryUseCase, AnalyticsTracker analyticsTracker,
      RoundAnalyticsTracker roundAnalyticsTracker, GetUserCourseRatingUseCase getUserCourseRatingUseCase,
      SendScorecardsUseCase sendScorecardsUseCase, RoundRepository roundRepository,
      UserAccountRepository userAccountRepository, DownloadCourseUseCase downloadCourseUseCase,
      PremiumPreferences premiumPreferences,
      ExcludeRoundFromStatsUseCase excludeRoundFromStatsUseCase,
      SetRoundTotalScoreUseCase setRoundTotalScoreUseCase, StopRoundUseCase stopRoundUseCase,
      SaveRoundPostDataLocallyUseCase saveRoundPostDataLocallyUseCase,
      RoundShareAnalyticsTracker roundShareAnalyticsTracker,
      PublishRoundPostUseCase publishRoundPostUseCase,
      CourseVersionRepository courseVersionRepository, SocialRepository socialRepository,
      OttoRepository ottoRepository, OttoReportInMemoryRepository ottoReportInMemoryRepository,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      UserGeneralPreferences userGeneralPreferences, StatisticsRepository statisticsRepository,
      ShotTrackerRepository shotTrackerRepository, SavedStateHandle savedStateHandle) {
    // Values are forwarded without any checks, including nulls, so any validation of the arguments
    // is left to the view model constructor.
    return new RoundSummaryOldViewModel(deleteRoundUseCase, saveRoundUseCase, getRoundSummaryOldUseCase, updateRoundDatesLocallyUseCase, getCourseSummaryUseCase, analyticsTracker, roundAnalyticsTracker, getUserCourseRatingUseCase, sendScorecardsUseCase, roundRepository, userAccountRepository, downloadCourseUseCase, premiumPreferences, excludeRoundFromStatsUseCase, setRoundTotalScoreUseCase, stopRoundUseCase, saveRoundPostDataLocallyUseCase, roundShareAnalyticsTracker, publishRoundPostUseCase, courseVersionRepository, socialRepository, ottoRepository, ottoReportInMemoryRepository, isServerFeatureAvailableUseCase, userGeneralPreferences, statisticsRepository, shotTrackerRepository, savedStateHandle);
  }
}
