/*
 * Builds a RoundSummaryViewModel from 25 dependencies, each supplied through its own Provider. The
 * constructor, and create, which only forwards to it, just store the providers. Nothing is
 * resolved until get() is called. get() then asks every provider for an instance in a fixed order
 * and passes the results to newInstance. newInstance is the only place that calls the view model
 * constructor, so callers that already hold resolved dependencies can skip the providers. The
 * argument order in get(), create and newInstance must stay aligned with the view model
 * constructor's parameter list.
 */
package com.dramebex.hole19.ui.rounds.summary;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.courses.usecases.GetShouldUserRateCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadFullCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase;
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryUseCase;
import com.dramebex.hole19.domain.rounds.usecases.HasLocalCourseImagesUseCase;
import com.dramebex.hole19.domain.rounds.usecases.SendScorecardsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundRemotelyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.share.RoundShareTrackerUseCase;
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokesCountUseCase;
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase;
import com.dramebex.hole19.ui.social.posts.PublishRoundPostUseCase;
import com.dramebex.hole19.ui.social.posts.SaveRoundPostDataLocallyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata means this binding is unscoped, so every get() builds a new view model
 * rather than reusing one. An empty QualifierMetadata means none of the 25 inputs carries a
 * qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundSummaryViewModel_Factory implements Factory<RoundSummaryViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get(). Because the
   * fields are final, one factory instance always wires the same set of sources into every view
   * model it creates.
   */
  public final Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider;

  public final Provider<SaveRoundUseCase> saveRoundUseCaseProvider;

  public final Provider<GetRoundSummaryUseCase> getRoundSummaryUseCaseProvider;

  public final Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider;

  public final Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider;

  public final Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider;

  /**
   * AnalyticsTracker and RoundAnalyticsTracker are separate inputs with separate providers, passed
   * in that order as the seventh and eighth constructor arguments.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider;

  public final Provider<SendScorecardsUseCase> sendScorecardsUseCaseProvider;

  /**
   * Repositories and use cases sit in one list, and the factory treats them all the same way: each
   * is a Provider resolved once per get() call.
   */
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetShotTrackerStrokesCountUseCase> getShotTrackerStrokesCountUseCaseProvider;

  public final Provider<HasLocalCourseImagesUseCase> hasLocalCourseImagesUseCaseProvider;

  public final Provider<DownloadFullCourseUseCase> downloadFullCourseUseCaseProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider;

  public final Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider;

  public final Provider<StopRoundUseCase> stopRoundUseCaseProvider;

  public final Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider;

  public final Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider;

  public final Provider<RoundShareTrackerUseCase> roundShareTrackerUseCaseProvider;

  public final Provider<GetShouldUserRateCourseUseCase> getShouldUserRateCourseUseCaseProvider;

  /**
   * PublishRoundPostUseCase and SaveRoundPostDataLocallyUseCase are imported from the
   * ui.social.posts package rather than the domain packages, yet they are wired exactly like the
   * other use cases.
   */
  public final Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider;

  /**
   * Under Hilt's ViewModelComponent this handle holds the saved state of the particular view model
   * being built. That is why it is read on each get() call rather than kept as a resolved value.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them. Building the factory therefore triggers no
   * dependency creation and cannot fail because a dependency is unavailable; such failures surface
   * only from get().
   */
  public RoundSummaryViewModel_Factory(Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<GetRoundSummaryUseCase> getRoundSummaryUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider,
      Provider<SendScorecardsUseCase> sendScorecardsUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetShotTrackerStrokesCountUseCase> getShotTrackerStrokesCountUseCaseProvider,
      Provider<HasLocalCourseImagesUseCase> hasLocalCourseImagesUseCaseProvider,
      Provider<DownloadFullCourseUseCase> downloadFullCourseUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<RoundShareTrackerUseCase> roundShareTrackerUseCaseProvider,
      Provider<GetShouldUserRateCourseUseCase> getShouldUserRateCourseUseCaseProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // No null checks are made here. A null provider is accepted and only causes a
    // NullPointerException when get() dereferences it.
    this.deleteRoundUseCaseProvider = deleteRoundUseCaseProvider;
    this.saveRoundUseCaseProvider = saveRoundUseCaseProvider;
    this.getRoundSummaryUseCaseProvider = getRoundSummaryUseCaseProvider;
    this.syncRoundRemotelyUseCaseProvider = syncRoundRemotelyUseCaseProvider;
    this.updateRoundDatesLocallyUseCaseProvider = updateRoundDatesLocallyUseCaseProvider;
    this.getCourseSummaryUseCaseProvider = getCourseSummaryUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.getUserCourseRatingUseCaseProvider = getUserCourseRatingUseCaseProvider;
    this.sendScorecardsUseCaseProvider = sendScorecardsUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getShotTrackerStrokesCountUseCaseProvider = getShotTrackerStrokesCountUseCaseProvider;
    this.hasLocalCourseImagesUseCaseProvider = hasLocalCourseImagesUseCaseProvider;
    this.downloadFullCourseUseCaseProvider = downloadFullCourseUseCaseProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.excludeRoundFromStatsUseCaseProvider = excludeRoundFromStatsUseCaseProvider;
    this.setRoundTotalScoreUseCaseProvider = setRoundTotalScoreUseCaseProvider;
    this.stopRoundUseCaseProvider = stopRoundUseCaseProvider;
    this.getPlayedRoundsByUserUseCaseProvider = getPlayedRoundsByUserUseCaseProvider;
    this.saveRoundPostDataLocallyUseCaseProvider = saveRoundPostDataLocallyUseCaseProvider;
    this.roundShareTrackerUseCaseProvider = roundShareTrackerUseCaseProvider;
    this.getShouldUserRateCourseUseCaseProvider = getShouldUserRateCourseUseCaseProvider;
    this.publishRoundPostUseCaseProvider = publishRoundPostUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Produces a new RoundSummaryViewModel on each call by resolving all 25 providers again and
   * delegating to newInstance. Whether two calls receive the same repository or use case objects
   * depends on how those bindings are scoped, not on this factory.
   */
  @Override
  public RoundSummaryViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order from
    // deleteRoundUseCaseProvider to savedStateHandleProvider. If the fifth provider throws, the
    // first four have already been resolved, the remaining twenty are never called and no view
    // model is built.
    return newInstance(deleteRoundUseCaseProvider.get(), saveRoundUseCaseProvider.get(), getRoundSummaryUseCaseProvider.get(), syncRoundRemotelyUseCaseProvider.get(), updateRoundDatesLocallyUseCaseProvider.get(), getCourseSummaryUseCaseProvider.get(), analyticsTrackerProvider.get(), roundAnalyticsTrackerProvider.get(), getUserCourseRatingUseCaseProvider.get(), sendScorecardsUseCaseProvider.get(), roundRepositoryProvider.get(), userAccountRepositoryProvider.get(), getShotTrackerStrokesCountUseCaseProvider.get(), hasLocalCourseImagesUseCaseProvider.get(), downloadFullCourseUseCaseProvider.get(), premiumPreferencesProvider.get(), excludeRoundFromStatsUseCaseProvider.get(), setRoundTotalScoreUseCaseProvider.get(), stopRoundUseCaseProvider.get(), getPlayedRoundsByUserUseCaseProvider.get(), saveRoundPostDataLocallyUseCaseProvider.get(), roundShareTrackerUseCaseProvider.get(), getShouldUserRateCourseUseCaseProvider.get(), publishRoundPostUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It adds nothing beyond the
   * constructor, so each call returns a distinct factory, even for identical arguments.
   */
  public static RoundSummaryViewModel_Factory create(
      Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider,
      Provider<SaveRoundUseCase> saveRoundUseCaseProvider,
      Provider<GetRoundSummaryUseCase> getRoundSummaryUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<UpdateRoundDatesLocallyUseCase> updateRoundDatesLocallyUseCaseProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<GetUserCourseRatingUseCase> getUserCourseRatingUseCaseProvider,
      Provider<SendScorecardsUseCase> sendScorecardsUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetShotTrackerStrokesCountUseCase> getShotTrackerStrokesCountUseCaseProvider,
      Provider<HasLocalCourseImagesUseCase> hasLocalCourseImagesUseCaseProvider,
      Provider<DownloadFullCourseUseCase> downloadFullCourseUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<ExcludeRoundFromStatsUseCase> excludeRoundFromStatsUseCaseProvider,
      Provider<SetRoundTotalScoreUseCase> setRoundTotalScoreUseCaseProvider,
      Provider<StopRoundUseCase> stopRoundUseCaseProvider,
      Provider<GetPlayedRoundsByUserUseCase> getPlayedRoundsByUserUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<RoundShareTrackerUseCase> roundShareTrackerUseCaseProvider,
      Provider<GetShouldUserRateCourseUseCase> getShouldUserRateCourseUseCaseProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Every parameter has a different Provider type, and Java generics are invariant. A swapped
    // pair of arguments here would therefore fail to compile rather than silently miswire.
    return new RoundSummaryViewModel_Factory(deleteRoundUseCaseProvider, saveRoundUseCaseProvider, getRoundSummaryUseCaseProvider, syncRoundRemotelyUseCaseProvider, updateRoundDatesLocallyUseCaseProvider, getCourseSummaryUseCaseProvider, analyticsTrackerProvider, roundAnalyticsTrackerProvider, getUserCourseRatingUseCaseProvider, sendScorecardsUseCaseProvider, roundRepositoryProvider, userAccountRepositoryProvider, getShotTrackerStrokesCountUseCaseProvider, hasLocalCourseImagesUseCaseProvider, downloadFullCourseUseCaseProvider, premiumPreferencesProvider, excludeRoundFromStatsUseCaseProvider, setRoundTotalScoreUseCaseProvider, stopRoundUseCaseProvider, getPlayedRoundsByUserUseCaseProvider, saveRoundPostDataLocallyUseCaseProvider, roundShareTrackerUseCaseProvider, getShouldUserRateCourseUseCaseProvider, publishRoundPostUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Calls the view model constructor directly with already-resolved dependencies, bypassing every
   * provider. get() goes through here, and code that builds the view model by hand can call it
   * with its own instances.
   */
  public static RoundSummaryViewModel newInstance(DeleteRoundUseCase deleteRoundUseCase,
      SaveRoundUseCase saveRoundUseCase, GetRoundSummaryUseCase getRoundSummaryUseCase,
      SyncRoundRemotelyUseCase syncRoundRemotelyUseCase,
      UpdateRoundDatesLocallyUseCase updateRoundDatesLocallyUseCase,
      GetCourseSummaryUseCase getCourseSummaryUseCase, AnalyticsTracker analyticsTracker,
      RoundAnalyticsTracker roundAnalyticsTracker,
      GetUserCourseRatingUseCase getUserCourseRatingUseCase,
      SendScorecardsUseCase sendScorecardsUseCase, RoundRepository roundRepository,
      UserAccountRepository userAccountRepository,
      GetShotTrackerStrokesCountUseCase getShotTrackerStrokesCountUseCase,
      HasLocalCourseImagesUseCase hasLocalCourseImagesUseCase,
      DownloadFullCourseUseCase downloadFullCourseUseCase,
      PremiumPreferences premiumPreferences,
      ExcludeRoundFromStatsUseCase excludeRoundFromStatsUseCase,
      SetRoundTotalScoreUseCase setRoundTotalScoreUseCase, StopRoundUseCase stopRoundUseCase,
      GetPlayedRoundsByUserUseCase getPlayedRoundsByUserUseCase,
      SaveRoundPostDataLocallyUseCase saveRoundPostDataLocallyUseCase,
      RoundShareTrackerUseCase roundShareTrackerUseCase,
      GetShouldUserRateCourseUseCase getShouldUserRateCourseUseCase,
      PublishRoundPostUseCase publishRoundPostUseCase, SavedStateHandle savedStateHandle) {
    // The 25 arguments are forwarded unchanged and unchecked, so any null passed in reaches the
    // view model constructor as is.
    return new RoundSummaryViewModel(deleteRoundUseCase, saveRoundUseCase, getRoundSummaryUseCase, syncRoundRemotelyUseCase, updateRoundDatesLocallyUseCase, getCourseSummaryUseCase, analyticsTracker, roundAnalyticsTracker, getUserCourseRatingUseCase, sendScorecardsUseCase, roundRepository, userAccountRepository, getShotTrackerStrokesCountUseCase, hasLocalCourseImagesUseCase, downloadFullCourseUseCase, premiumPreferences, excludeRoundFromStatsUseCase, setRoundTotalScoreUseCase, stopRoundUseCase, getPlayedRoundsByUserUseCase, saveRoundPostDataLocallyUseCase, roundShareTrackerUseCase, getShouldUserRateCourseUseCase, publishRoundPostUseCase, savedStateHandle);
  }
}
