/*
 * Builds HandicapCalculatorTeaserViewModel instances from four providers: the analytics tracker,
 * the user account repository, the remote profile use case and the saved-state handle. create
 * wraps the providers once, then each get call pulls a value from every provider and passes them
 * to newInstance, which calls the view model constructor in that fixed argument order. No instance
 * is cached here, so whether dependencies are shared between view models depends only on how each
 * provider is scoped.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HandicapCalculatorTeaserViewModel_Factory implements Factory<HandicapCalculatorTeaserViewModel> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider;

  // This provider is read on every get call, so each new view model receives whatever handle the
  // provider yields at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public HandicapCalculatorTeaserViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getRemoteUserProfileUseCaseProvider = getRemoteUserProfileUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HandicapCalculatorTeaserViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userAccountRepositoryProvider.get(), getRemoteUserProfileUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static HandicapCalculatorTeaserViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HandicapCalculatorTeaserViewModel_Factory(analyticsTrackerProvider, userAccountRepositoryProvider, getRemoteUserProfileUseCaseProvider, savedStateHandleProvider);
  }

  // A static path that skips the providers, for use when all four dependencies are already in
  // hand; the argument order must match the constructor's.
  public static HandicapCalculatorTeaserViewModel newInstance(
      AnalyticsTracker analyticsTracker, UserAccountRepository userAccountRepository,
      GetRemoteUserProfileUseCase getRemoteUserProfileUseCase, SavedStateHandle savedStateHandle) {
    return new HandicapCalculatorTeaserViewModel(analyticsTracker, userAccountRepository, getRemoteUserProfileUseCase, savedStateHandle);
  }
}
