/*
 * Builds PlayerSettingsViewModel instances for Dagger from four providers: an analytics tracker, a
 * course version repository, the round-update use case and a SavedStateHandle. create stores the
 * providers in a new factory. Each get() call then pulls a value from every provider and hands
 * them to newInstance, which calls the constructor in that fixed order. The factory itself caches
 * nothing, so any scoping comes from the providers, and repeated get() calls yield distinct view
 * models.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerSettingsViewModel_Factory implements Factory<PlayerSettingsViewModel> {
    /**
     * The factory keeps providers rather than resolved values, so each dependency is fetched only
     * when get() runs.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

    public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public PlayerSettingsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
                                           Provider<CourseVersionRepository> courseVersionRepositoryProvider,
                                           Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
                                           Provider<SavedStateHandle> savedStateHandleProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
        this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public PlayerSettingsViewModel get() {
        // Each call resolves all four providers anew, in the same order as the constructor's
        // parameters.
        return newInstance(analyticsTrackerProvider.get(), courseVersionRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static PlayerSettingsViewModel_Factory create(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<CourseVersionRepository> courseVersionRepositoryProvider,
            Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new PlayerSettingsViewModel_Factory(analyticsTrackerProvider, courseVersionRepositoryProvider, updateRoundFromUserInputUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Static, so a view model can be built from values that are already resolved, without going
     * through providers.
     */
    public static PlayerSettingsViewModel newInstance(AnalyticsTracker analyticsTracker, CourseVersionRepository courseVersionRepository, UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase, SavedStateHandle savedStateHandle) {
        return new PlayerSettingsViewModel(analyticsTracker, courseVersionRepository, updateRoundFromUserInputUseCase, savedStateHandle);
    }
}
