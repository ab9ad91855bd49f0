/*
 * Builds NotesViewModel instances for Dagger from five providers: local hole-note lookup, note
 * saving, two analytics trackers and the SavedStateHandle. create stores the providers, and each
 * get call takes a value from every provider and hands them to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.dramebex.hole19.ui.rounds.play.notes;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.notes.SaveHoleNoteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  public final Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider;

  public final Provider<SaveHoleNoteUseCase> saveHoleNoteUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Providers are only stored here; no dependency is resolved until get is called.
   */
  public NotesViewModel_Factory(
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<SaveHoleNoteUseCase> saveHoleNoteUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getHoleNoteLocallyUseCaseProvider = getHoleNoteLocallyUseCaseProvider;
    this.saveHoleNoteUseCaseProvider = saveHoleNoteUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotesViewModel get() {
    // Every call reads all five providers again, so whether a view model gets shared or fresh
    // dependencies depends on how those providers are bound, not on this factory.
    return newInstance(getHoleNoteLocallyUseCaseProvider.get(), saveHoleNoteUseCaseProvider.get(), analyticsTrackerProvider.get(), roundAnalyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static NotesViewModel_Factory create(
      Provider<GetHoleNoteLocallyUseCase> getHoleNoteLocallyUseCaseProvider,
      Provider<SaveHoleNoteUseCase> saveHoleNoteUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotesViewModel_Factory(getHoleNoteLocallyUseCaseProvider, saveHoleNoteUseCaseProvider, analyticsTrackerProvider, roundAnalyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * This lets a caller that already holds the dependencies build the view model without providers;
   * the argument order must stay in step with NotesViewModel's constructor.
   */
  public static NotesViewModel newInstance(GetHoleNoteLocallyUseCase getHoleNoteLocallyUseCase,
      SaveHoleNoteUseCase saveHoleNoteUseCase, AnalyticsTracker analyticsTracker,
      RoundAnalyticsTracker roundAnalyticsTracker, SavedStateHandle savedStateHandle) {
    return new NotesViewModel(getHoleNoteLocallyUseCase, saveHoleNoteUseCase, analyticsTracker, roundAnalyticsTracker, savedStateHandle);
  }
}
