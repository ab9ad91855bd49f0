/*
 * Creates PlayByPlayPreviewViewModel instances for Dagger from eleven dependency providers:
 * repositories, play use cases, the analytics tracker and a SavedStateHandle. The providers are
 * stored when the factory is built but not resolved. Each get call resolves all of them and passes
 * the results to newInstance, which calls the view model constructor. create and newInstance are
 * static shortcuts for building the factory and building the view model.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayByPlayPreviewViewModel_Factory implements Factory<PlayByPlayPreviewViewModel> {

    /**
     * Each field holds a provider rather than a resolved dependency, so nothing is fetched until
     * get runs. Scoped dependencies are then shared and unscoped ones are built fresh per call, as
     * their own bindings decide.
     */
    public final Provider<RoundRepository> roundRepositoryProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;
    public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;
    public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;
    public final Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider;
    public final Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider;
    public final Provider<ObserveSmartTrailPreviewUseCase> observeSmartTrailPreviewUseCaseProvider;
    public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;
    public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * The handle is requested through a provider like every other dependency. Each view model
     * therefore receives whatever handle the component binds at the moment get runs.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Stores the providers exactly as passed, without null checks; a null provider only fails
     * later, with a NullPointerException when get calls it.
     */
    public PlayByPlayPreviewViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider, Provider<UserAccountRepository> userAccountRepositoryProvider, Provider<ShotTrackerRepository> shotTrackerRepositoryProvider, Provider<CourseVersionRepository> courseVersionRepositoryProvider, Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider, Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider, Provider<ObserveSmartTrailPreviewUseCase> observeSmartTrailPreviewUseCaseProvider, Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider, Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.roundRepositoryProvider = roundRepositoryProvider;
        this.userAccountRepositoryProvider = userAccountRepositoryProvider;
        this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
        this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
        this.getFlyoverHoleUseCaseProvider = getFlyoverHoleUseCaseProvider;
        this.getTeeCoordinateUseCaseProvider = getTeeCoordinateUseCaseProvider;
        this.observeSmartTrailPreviewUseCaseProvider = observeSmartTrailPreviewUseCaseProvider;
        this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
        this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public PlayByPlayPreviewViewModel get() {
        // Resolves all eleven providers in the constructor's parameter order on every call, then
        // builds a new view model. Two calls give two separate view models, even when some
        // dependencies they hold are the same scoped instances.
        return newInstance(roundRepositoryProvider.get(), userAccountRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), courseVersionRepositoryProvider.get(), getFlyoverHoleUseCaseProvider.get(), getTeeCoordinateUseCaseProvider.get(), observeSmartTrailPreviewUseCaseProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), downloadCourseUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Equivalent to the constructor. Each call returns a new factory, with no caching of earlier
     * ones.
     */
    public static PlayByPlayPreviewViewModel_Factory create(Provider<RoundRepository> roundRepositoryProvider, Provider<UserAccountRepository> userAccountRepositoryProvider, Provider<ShotTrackerRepository> shotTrackerRepositoryProvider, Provider<CourseVersionRepository> courseVersionRepositoryProvider, Provider<GetFlyoverHoleUseCase> getFlyoverHoleUseCaseProvider, Provider<GetTeeCoordinateUseCase> getTeeCoordinateUseCaseProvider, Provider<ObserveSmartTrailPreviewUseCase> observeSmartTrailPreviewUseCaseProvider, Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider, Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new PlayByPlayPreviewViewModel_Factory(roundRepositoryProvider, userAccountRepositoryProvider, shotTrackerRepositoryProvider, courseVersionRepositoryProvider, getFlyoverHoleUseCaseProvider, getTeeCoordinateUseCaseProvider, observeSmartTrailPreviewUseCaseProvider, isServerFeatureAvailableUseCaseProvider, downloadCourseUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
    }

    /**
     * Builds the view model from dependencies the caller has already resolved, with no provider
     * involved. Nothing is checked here, so whatever the constructor does with its arguments
     * applies unchanged.
     */
    public static PlayByPlayPreviewViewModel newInstance(RoundRepository roundRepository, UserAccountRepository userAccountRepository, ShotTrackerRepository shotTrackerRepository, CourseVersionRepository courseVersionRepository, GetFlyoverHoleUseCase getFlyoverHoleUseCase, GetTeeCoordinateUseCase getTeeCoordinateUseCase, ObserveSmartTrailPreviewUseCase observeSmartTrailPreviewUseCase, IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase, DownloadCourseUseCase downloadCourseUseCase, AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
        return new PlayByPlayPreviewViewModel(roundRepository, userAccountRepository, shotTrackerRepository, courseVersionRepository, getFlyoverHoleUseCase, getTeeCoordinateUseCase, observeSmartTrailPreviewUseCase, isServerFeatureAvailableUseCase, downloadCourseUseCase, analyticsTracker, savedStateHandle);
    }
}
