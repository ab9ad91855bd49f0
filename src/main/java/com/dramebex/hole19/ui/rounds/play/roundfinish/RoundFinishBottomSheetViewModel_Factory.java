/*
 * Builds RoundFinishBottomSheetViewModel from seven dependency providers. create stores the
 * providers, and get resolves every provider at call time. get then passes the results to
 * newInstance, which calls the view model constructor with arguments in the same order. The
 * provider parameters of the constructor and create must stay in that constructor order, because
 * they are matched by position, not by type.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundFinishBottomSheetViewModel_Factory implements Factory<RoundFinishBottomSheetViewModel> {
    /**
     * Fields are declared alphabetically, while the constructor and create take the providers in a
     * different, positional order.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<DeleteRoundUseCase> deleteRoundUseCaseProvider;
    public final Provider<GetRoundSummaryUseCase> getRoundSummaryUseCaseProvider;
    public final Provider<RoundRepository> roundRepositoryProvider;
    public final Provider<SaveRoundUseCase> saveRoundUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<StopRoundUseCase> stopRoundUseCaseProvider;

    public RoundFinishBottomSheetViewModel_Factory(Provider<DeleteRoundUseCase> provider, Provider<SaveRoundUseCase> provider2, Provider<StopRoundUseCase> provider3, Provider<RoundRepository> provider4, Provider<GetRoundSummaryUseCase> provider5, Provider<AnalyticsTracker> provider6, Provider<SavedStateHandle> provider7) {
        this.deleteRoundUseCaseProvider = provider;
        this.saveRoundUseCaseProvider = provider2;
        this.stopRoundUseCaseProvider = provider3;
        this.roundRepositoryProvider = provider4;
        this.getRoundSummaryUseCaseProvider = provider5;
        this.analyticsTrackerProvider = provider6;
        this.savedStateHandleProvider = provider7;
    }

    @Override
    public RoundFinishBottomSheetViewModel get() {
        // Each get call asks all seven providers again; whether the view model receives shared or
        // fresh dependencies depends on how each provider is scoped.
        return newInstance(this.deleteRoundUseCaseProvider.get(), this.saveRoundUseCaseProvider.get(), this.stopRoundUseCaseProvider.get(), this.roundRepositoryProvider.get(), this.getRoundSummaryUseCaseProvider.get(), this.analyticsTrackerProvider.get(), this.savedStateHandleProvider.get());
    }

    public static RoundFinishBottomSheetViewModel_Factory create(Provider<DeleteRoundUseCase> provider, Provider<SaveRoundUseCase> provider2, Provider<StopRoundUseCase> provider3, Provider<RoundRepository> provider4, Provider<GetRoundSummaryUseCase> provider5, Provider<AnalyticsTracker> provider6, Provider<SavedStateHandle> provider7) {
        return new RoundFinishBottomSheetViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the view model directly from already resolved dependencies, with no providers
     * involved.
     */
    public static RoundFinishBottomSheetViewModel newInstance(DeleteRoundUseCase deleteRoundUseCase, SaveRoundUseCase saveRoundUseCase, StopRoundUseCase stopRoundUseCase, RoundRepository roundRepository, GetRoundSummaryUseCase getRoundSummaryUseCase, AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
        return new RoundFinishBottomSheetViewModel(deleteRoundUseCase, saveRoundUseCase, stopRoundUseCase, roundRepository, getRoundSummaryUseCase, analyticsTracker, savedStateHandle);
    }
}
