/*
 * Builds RedeemCodeViewModel instances for Dagger from four providers: the billing repository, the
 * user sync use case, the analytics tracker and a SavedStateHandle. The constructor or create only
 * stores the providers, and no provider is asked for a value at that point. Each get call pulls
 * one value from every provider, in a fixed order, and hands them to newInstance. newInstance then
 * calls the view model constructor with those values in the same positions.
 */
package com.dramebex.hole19.ui.premium.redeem;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RedeemCodeViewModel_Factory implements Factory<RedeemCodeViewModel> {
  // Each provider field is read only inside get, so its value is resolved per call rather than
  // stored by this factory.
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RedeemCodeViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.syncUserFromServerUseCaseProvider = syncUserFromServerUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RedeemCodeViewModel get() {
    return newInstance(billingRepositoryProvider.get(), syncUserFromServerUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that only wraps the four providers in a new factory; nothing is resolved
  // until get runs.
  public static RedeemCodeViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RedeemCodeViewModel_Factory(billingRepositoryProvider, syncUserFromServerUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  // Arguments are passed by position, so their order must match the RedeemCodeViewModel
  // constructor exactly; get depends on the same order.
  public static RedeemCodeViewModel newInstance(BillingRepository billingRepository,
      SyncUserFromServerUseCase syncUserFromServerUseCase, AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new RedeemCodeViewModel(billingRepository, syncUserFromServerUseCase, analyticsTracker, savedStateHandle);
  }
}
