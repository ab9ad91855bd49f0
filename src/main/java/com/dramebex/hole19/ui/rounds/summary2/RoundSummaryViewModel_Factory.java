/*
 * Builds a RoundSummaryViewModel for Dagger from twenty-two dependencies, each held as a Provider
 * field that is set once in the constructor. On each get() the factory reads every provider once,
 * in the order of the view model's constructor parameters, and passes the results to
 * newInstance(), which calls that constructor. create() is a static way to make the factory from
 * the same providers, and newInstance() lets a caller build the view model from dependencies it
 * has already resolved. The factory keeps no other state, so one instance can serve many view
 * model creations.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.providers.ExternalFileProvider;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.StatisticsRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.aiassistant.RequestOttoInsightUseCase;
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase;
import com.dramebex.hole19.domain.statistics.usecases.GetOverallStatisticsDataUseCase;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.files.ImageFileWriter;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoundSummaryViewModel_Factory implements Factory<RoundSummaryViewModel> {
  // Each Provider field matches, in declaration order, one constructor parameter of
  // RoundSummaryViewModel; being public and final, the fields can be read but never reassigned
  // after construction.
  public final Provider<GetRoundSummaryUseCase> getRoundSummaryUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider;

  public final Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider;

  public final Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider;

  public final Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  // RoundAnalyticsTracker, AnalyticsTracker and RoundShareAnalyticsTracker are three separate
  // types, each resolved through its own binding and provider.
  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Unlike its neighbours, this field's name drops the Provider suffix; it is still a Provider,
  // and its get() yields the ExternalFileProvider.
  public final Provider<ExternalFileProvider> externalFileProvider;

  public final Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider;

  public final Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider;

  public final Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider;

  public final Provider<StatisticsRepository> statisticsRepositoryProvider;

  // The insight use case, the statistics, user account and round repositories, AnalyticsTracker
  // and SavedStateHandle are the six dependencies this view model shares with
  // RoundBreakdownViewModel_Factory, so changing any of those bindings affects both view models.
  public final Provider<RequestOttoInsightUseCase> requestOttoInsightUseCaseProvider;

  public final Provider<ImageFileWriter> imageFileWriterProvider;

  // The view model receives the ReachCampaignAdsDelegateFactory itself, not a delegate built from
  // it.
  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  // SavedStateHandle is bound in Hilt's ViewModelComponent, the component where
  // RoundSummaryViewModel_HiltModules installs this view model's binding.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RoundSummaryViewModel_Factory(Provider<GetRoundSummaryUseCase> getRoundSummaryUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider,
      Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExternalFileProvider> externalFileProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider,
      Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RequestOttoInsightUseCase> requestOttoInsightUseCaseProvider,
      Provider<ImageFileWriter> imageFileWriterProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The constructor only stores the providers; none of them is resolved until get() runs.
    this.getRoundSummaryUseCaseProvider = getRoundSummaryUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.excludeRoundFromStatsUseCaseProvider = excludeRoundFromStatsUseCaseProvider;
    this.deleteRoundUseCaseProvider = deleteRoundUseCaseProvider;
    this.setRoundTotalScoreUseCaseProvider = setRoundTotalScoreUseCaseProvider;
    this.updateRoundDatesLocallyUseCaseProvider = updateRoundDatesLocallyUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.externalFileProvider = externalFileProvider;
    this.publishRoundPostUseCaseProvider = publishRoundPostUseCaseProvider;
    this.roundShareAnalyticsTrackerProvider = roundShareAnalyticsTrackerProvider;
    this.getOverallStatisticsDataUseCaseProvider = getOverallStatisticsDataUseCaseProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.requestOttoInsightUseCaseProvider = requestOttoInsightUseCaseProvider;
    this.imageFileWriterProvider = imageFileWriterProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoundSummaryViewModel get() {
    // Resolves all twenty-two providers on each call, left to right in parameter order, and
    // returns a new view model every time. Whether two view models share the same RoundRepository,
    // for example, depends on that binding's scope, not on this factory. If any provider's get()
    // throws, the later providers are not read, no view model is built and the exception reaches
    // the caller.
    return newInstance(getRoundSummaryUseCaseProvider.get(), roundRepositoryProvider.get(), excludeRoundFromStatsUseCaseProvider.get(), deleteRoundUseCaseProvider.get(), setRoundTotalScoreUseCaseProvider.get(), updateRoundDatesLocallyUseCaseProvider.get(), courseVersionRepositoryProvider.get(), downloadCourseUseCaseProvider.get(), userAccountRepositoryProvider.get(), userGeneralPreferencesProvider.get(), qaPreferencesProvider.get(), roundAnalyticsTrackerProvider.get(), analyticsTrackerProvider.get(), externalFileProvider.get(), publishRoundPostUseCaseProvider.get(), roundShareAnalyticsTrackerProvider.get(), getOverallStatisticsDataUseCaseProvider.get(), statisticsRepositoryProvider.get(), requestOttoInsightUseCaseProvider.get(), imageFileWriterProvider.get(), adsDelegateFactoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RoundSummaryViewModel_Factory create(
      Provider<GetRoundSummaryUseCase> getRoundSummaryUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider,
      Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExternalFileProvider> externalFileProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider,
      Provider<GetOverallStatisticsDataUseCase> getOverallStatisticsDataUseCaseProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<RequestOttoInsightUseCase> requestOttoInsightUseCaseProvider,
      Provider<ImageFileWriter> imageFileWriterProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a fresh factory on every call, with no caching; the argument list matches the
    // constructor exactly.
    return new RoundSummaryViewModel_Factory(getRoundSummaryUseCaseProvider, roundRepositoryProvider, excludeRoundFromStatsUseCaseProvider, deleteRoundUseCaseProvider, setRoundTotalScoreUseCaseProvider, updateRoundDatesLocallyUseCaseProvider, courseVersionRepositoryProvider, downloadCourseUseCaseProvider, userAccountRepositoryProvider, userGeneralPreferencesProvider, qaPreferencesProvider, roundAnalyticsTrackerProvider, analyticsTrackerProvider, externalFileProvider, publishRoundPostUseCaseProvider, roundShareAnalyticsTrackerProvider, getOverallStatisticsDataUseCaseProvider, statisticsRepositoryProvider, requestOttoInsightUseCaseProvider, imageFileWriterProvider, adsDelegateFactoryProvider, savedStateHandleProvider);
  }

  // Parameters follow the same order as the Provider fields and the view model constructor. A
  // change to RoundSummaryViewModel's constructor must be made here as well as in the fields, the
  // constructor, get() and create().
  public static RoundSummaryViewModel newInstance(
      GetRoundSummaryUseCase getRoundSummaryUseCase, RoundRepository roundRepository,
      ExcludeRoundFromStatsUseCase excludeRoundFromStatsUseCase, DeleteRoundUseCase deleteRoundUseCase,
      SetRoundTotalScoreUseCase setRoundTotalScoreUseCase,
      UpdateRoundDatesLocallyUseCase updateRoundDatesLocallyUseCase,
      CourseVersionRepository courseVersionRepository,
      DownloadCourseUseCase downloadCourseUseCase, UserAccountRepository userAccountRepository,
      UserGeneralPreferences userGeneralPreferences, QAPreferences qaPreferences,
      RoundAnalyticsTracker roundAnalyticsTracker, AnalyticsTracker analyticsTracker,
      ExternalFileProvider externalFileProvider,
      PublishRoundPostUseCase publishRoundPostUseCase,
      RoundShareAnalyticsTracker roundShareAnalyticsTracker,
      GetOverallStatisticsDataUseCase getOverallStatisticsDataUseCase,
      StatisticsRepository statisticsRepository,
      RequestOttoInsightUseCase requestOttoInsightUseCase, ImageFileWriter imageFileWriter,
      ReachCampaignAdsDelegateFactory adsDelegateFactory, SavedStateHandle savedStateHandle) {
    // Each argument goes to the constructor as given; this method adds no checks of its own.
    return new RoundSummaryViewModel(getRoundSummaryUseCase, roundRepository, excludeRoundFromStatsUseCase, deleteRoundUseCase, setRoundTotalScoreUseCase, updateRoundDatesLocallyUseCase, courseVersionRepository, downloadCourseUseCase, userAccountRepository, userGeneralPreferences, qaPreferences, roundAnalyticsTracker, analyticsTracker, externalFileProvider, publishRoundPostUseCase, roundShareAnalyticsTracker, getOverallStatisticsDataUseCase, statisticsRepository, requestOttoInsightUseCase, imageFileWriter, adsDelegateFactory, savedStateHandle);
  }
}
