/*
 * Builds CoursePreviewViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency. get() asks each provider for a value and passes all of them to
 * newInstance, which calls the constructor. The providers arrive through the constructor or
 * create() in one fixed order, and that same order runs through get(), create() and newInstance()
 * into the ViewModel's constructor. Nothing is cached here, so each get() builds a new ViewModel,
 * and whether its dependencies are shared depends on how each provider is bound.
 */
package com.dramebex.hole19.uilegacy.courses.preview;

import androidx.lifecycle.SavedStateHandle;
import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.FlyoverAnalytics;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.repository.ClubsRepository;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.SetupAndObservePlaysLikeUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetCourseStatsRemotelyUseCase;
import com.dramebex.hole19.domain.performance.usecases.GetUserCourseStatsRemotelyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.notes.SyncHoleNotesFromServerUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverBottomSheetHolesUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetLastUsedTeeUseCase;
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, which is why get() makes a fresh ViewModel
 * every time. Empty qualifier metadata means no dependency carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursePreviewViewModel_Factory implements Factory<CoursePreviewViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() runs. Each field
   * keeps the position of its parameter in the constructor.
   */
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SyncHoleNotesFromServerUseCase> syncHoleNotesFromServerUseCaseProvider;

  /**
   * The connectivity manager arrives like any other dependency, and the factory makes no network
   * checks of its own.
   */
  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider;

  public final Provider<GetCourseStatsRemotelyUseCase> getCourseStatsRemotelyUseCaseProvider;

  public final Provider<GetUserCourseStatsRemotelyUseCase> getUserCourseStatsRemotelyUseCaseProvider;

  public final Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider;

  public final Provider<GetLastUsedTeeUseCase> getLastUsedTeeUseCaseProvider;

  public final Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider;

  /**
   * There are two analytics providers, analyticsTrackerProvider and this one. They have different
   * types and feed different constructor parameters, so one cannot stand in for the other.
   */
  public final Provider<FlyoverAnalytics> flyoverAnalyticsProvider;

  public final Provider<ClubsRepository> clubsRepositoryProvider;

  public final Provider<GetFlyoverBottomSheetHolesUseCase> getFlyoverBottomSheetHolesUseCaseProvider;

  public final Provider<SetupAndObservePlaysLikeUseCase> setupAndObservePlaysLikeUseCaseProvider;

  /**
   * The name follows the playsLikeRepository parameter of newInstance, while the type it supplies
   * is PhonePlaysLikeRepository.
   */
  public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;

  public final Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider;

  /**
   * This provider comes last in every parameter list. Hilt supplies a SavedStateHandle in the
   * ViewModel component, which is where CoursePreviewViewModel_HiltModules installs this
   * ViewModel's binding.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the nineteen providers and calls none of them, so building the factory resolves no
   * dependency and makes no null check. A null provider would show up only later, in get().
   */
  public CoursePreviewViewModel_Factory(Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SyncHoleNotesFromServerUseCase> syncHoleNotesFromServerUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider,
      Provider<GetCourseStatsRemotelyUseCase> getCourseStatsRemotelyUseCaseProvider,
      Provider<GetUserCourseStatsRemotelyUseCase> getUserCourseStatsRemotelyUseCaseProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<GetLastUsedTeeUseCase> getLastUsedTeeUseCaseProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<FlyoverAnalytics> flyoverAnalyticsProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<GetFlyoverBottomSheetHolesUseCase> getFlyoverBottomSheetHolesUseCaseProvider,
      Provider<SetupAndObservePlaysLikeUseCase> setupAndObservePlaysLikeUseCaseProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each assignment pairs a field with the parameter of the same name, so only the names tie
    // them together, not the order of these lines.
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.syncHoleNotesFromServerUseCaseProvider = syncHoleNotesFromServerUseCaseProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.getRegisteredCourseVersionIdForCourseUseCaseProvider = getRegisteredCourseVersionIdForCourseUseCaseProvider;
    this.getCourseStatsRemotelyUseCaseProvider = getCourseStatsRemotelyUseCaseProvider;
    this.getUserCourseStatsRemotelyUseCaseProvider = getUserCourseStatsRemotelyUseCaseProvider;
    this.updateLastUsedTeeNameUseCaseProvider = updateLastUsedTeeNameUseCaseProvider;
    this.getLastUsedTeeUseCaseProvider = getLastUsedTeeUseCaseProvider;
    this.getUserDistanceToCourseUseCaseProvider = getUserDistanceToCourseUseCaseProvider;
    this.flyoverAnalyticsProvider = flyoverAnalyticsProvider;
    this.clubsRepositoryProvider = clubsRepositoryProvider;
    this.getFlyoverBottomSheetHolesUseCaseProvider = getFlyoverBottomSheetHolesUseCaseProvider;
    this.setupAndObservePlaysLikeUseCaseProvider = setupAndObservePlaysLikeUseCaseProvider;
    this.playsLikeRepositoryProvider = playsLikeRepositoryProvider;
    this.getOrDownloadCourseUseCaseProvider = getOrDownloadCourseUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls the providers left to right in constructor order. If one throws, the build stops before
   * the later providers run and before any ViewModel exists. Each call may build its value anew or
   * return a shared one, depending on that provider's binding.
   */
  @Override
  public CoursePreviewViewModel get() {
    return newInstance(courseVersionRepositoryProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), syncHoleNotesFromServerUseCaseProvider.get(), networkConnectivityManagerProvider.get(), downloadCourseUseCaseProvider.get(), getRegisteredCourseVersionIdForCourseUseCaseProvider.get(), getCourseStatsRemotelyUseCaseProvider.get(), getUserCourseStatsRemotelyUseCaseProvider.get(), updateLastUsedTeeNameUseCaseProvider.get(), getLastUsedTeeUseCaseProvider.get(), getUserDistanceToCourseUseCaseProvider.get(), flyoverAnalyticsProvider.get(), clubsRepositoryProvider.get(), getFlyoverBottomSheetHolesUseCaseProvider.get(), setupAndObservePlaysLikeUseCaseProvider.get(), playsLikeRepositoryProvider.get(), getOrDownloadCourseUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point used instead of the constructor, adding nothing but a name. Every one of
   * the nineteen parameters has a distinct type, so passing them in the wrong order fails to
   * compile rather than silently swapping dependencies.
   */
  public static CoursePreviewViewModel_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SyncHoleNotesFromServerUseCase> syncHoleNotesFromServerUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider,
      Provider<GetCourseStatsRemotelyUseCase> getCourseStatsRemotelyUseCaseProvider,
      Provider<GetUserCourseStatsRemotelyUseCase> getUserCourseStatsRemotelyUseCaseProvider,
      Provider<UpdateLastUsedTeeNameUseCase> updateLastUsedTeeNameUseCaseProvider,
      Provider<GetLastUsedTeeUseCase> getLastUsedTeeUseCaseProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<FlyoverAnalytics> flyoverAnalyticsProvider,
      Provider<ClubsRepository> clubsRepositoryProvider,
      Provider<GetFlyoverBottomSheetHolesUseCase> getFlyoverBottomSheetHolesUseCaseProvider,
      Provider<SetupAndObservePlaysLikeUseCase> setupAndObservePlaysLikeUseCaseProvider,
      Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider,
      Provider<GetOrDownloadCourseUseCase> getOrDownloadCourseUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Forwards the providers in exactly the order they were received, which is the constructor's
    // order.
    return new CoursePreviewViewModel_Factory(courseVersionRepositoryProvider, userAccountRepositoryProvider, analyticsTrackerProvider, syncHoleNotesFromServerUseCaseProvider, networkConnectivityManagerProvider, downloadCourseUseCaseProvider, getRegisteredCourseVersionIdForCourseUseCaseProvider, getCourseStatsRemotelyUseCaseProvider, getUserCourseStatsRemotelyUseCaseProvider, updateLastUsedTeeNameUseCaseProvider, getLastUsedTeeUseCaseProvider, getUserDistanceToCourseUseCaseProvider, flyoverAnalyticsProvider, clubsRepositoryProvider, getFlyoverBottomSheetHolesUseCaseProvider, setupAndObservePlaysLikeUseCaseProvider, playsLikeRepositoryProvider, getOrDownloadCourseUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready values instead of providers and calls the constructor, so this is the one method
   * whose parameter list must track CoursePreviewViewModel's. Being public and static, it can
   * build a ViewModel from plain values without any provider.
   */
  public static CoursePreviewViewModel newInstance(CourseVersionRepository courseVersionRepository,
      UserAccountRepository userAccountRepository,
      AnalyticsTracker analyticsTracker,
      SyncHoleNotesFromServerUseCase syncHoleNotesFromServerUseCase,
      NetworkConnectivityManager networkConnectivityManager,
      DownloadCourseUseCase downloadCourseUseCase,
      GetRegisteredCourseVersionIdForCourseUseCase getRegisteredCourseVersionIdForCourseUseCase,
      GetCourseStatsRemotelyUseCase getCourseStatsRemotelyUseCase,
      GetUserCourseStatsRemotelyUseCase getUserCourseStatsRemotelyUseCase,
      UpdateLastUsedTeeNameUseCase updateLastUsedTeeNameUseCase,
      GetLastUsedTeeUseCase getLastUsedTeeUseCase,
      GetUserDistanceToCourseUseCase getUserDistanceToCourseUseCase,
      FlyoverAnalytics flyoverAnalytics,
      ClubsRepository clubsRepository,
      GetFlyoverBottomSheetHolesUseCase getFlyoverBottomSheetHolesUseCase,
      SetupAndObservePlaysLikeUseCase setupAndObservePlaysLikeUseCase,
      PhonePlaysLikeRepository playsLikeRepository,
      GetOrDownloadCourseUseCase getOrDownloadCourseUseCase,
      SavedStateHandle savedStateHandle) {
    // No checks or caching happen here, so the ViewModel receives exactly the values passed in,
    // nulls included.
    return new CoursePreviewViewModel(courseVersionRepository, userAccountRepository, analyticsTracker, syncHoleNotesFromServerUseCase, networkConnectivityManager, downloadCourseUseCase, getRegisteredCourseVersionIdForCourseUseCase, getCourseStatsRemotelyUseCase, getUserCourseStatsRemotelyUseCase, updateLastUsedTeeNameUseCase, getLastUsedTeeUseCase, getUserDistanceToCourseUseCase, flyoverAnalytics, clubsRepository, getFlyoverBottomSheetHolesUseCase, setupAndObservePlaysLikeUseCase, playsLikeRepository, getOrDownloadCourseUseCase, savedStateHandle);
  }
}
