/*
 * Creates OttoPaywallViewModel from six providers: billing, the Otto and user-account
 * repositories, a one-time-purchase use case, an analytics tracker and the SavedStateHandle. get
 * reads each provider once and passes the values to newInstance, which only calls the constructor,
 * so every get yields a new view model. The constructor and create only store the providers.
 */
package com.dramebex.hole19.ui.aiassistant;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.billing.BillingRepository;
import com.dramebex.hole19.data.repository.OttoRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.premium.usecases.onetime.RegisterOneTimePurchaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OttoPaywallViewModel_Factory implements Factory<OttoPaywallViewModel> {
  /**
   * All six providers are final and set once, and the class holds no other state, so one factory
   * can serve any number of get calls.
   */
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<OttoRepository> ottoRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RegisterOneTimePurchaseUseCase> registerOneTimePurchaseUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OttoPaywallViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RegisterOneTimePurchaseUseCase> registerOneTimePurchaseUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.ottoRepositoryProvider = ottoRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.registerOneTimePurchaseUseCaseProvider = registerOneTimePurchaseUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OttoPaywallViewModel get() {
    // Providers are read left to right in constructor order; if one throws, the later providers
    // are not read and no view model is built.
    return newInstance(billingRepositoryProvider.get(), ottoRepositoryProvider.get(), userAccountRepositoryProvider.get(), registerOneTimePurchaseUseCaseProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static OttoPaywallViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RegisterOneTimePurchaseUseCase> registerOneTimePurchaseUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OttoPaywallViewModel_Factory(billingRepositoryProvider, ottoRepositoryProvider, userAccountRepositoryProvider, registerOneTimePurchaseUseCaseProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Being static, this lets a caller that already holds all six values build the view model
   * without any providers; the argument order must match OttoPaywallViewModel's constructor.
   */
  public static OttoPaywallViewModel newInstance(BillingRepository billingRepository,
      OttoRepository ottoRepository, UserAccountRepository userAccountRepository,
      RegisterOneTimePurchaseUseCase registerOneTimePurchaseUseCase,
      AnalyticsTracker analyticsTracker, SavedStateHandle savedStateHandle) {
    return new OttoPaywallViewModel(billingRepository, ottoRepository, userAccountRepository, registerOneTimePurchaseUseCase, analyticsTracker, savedStateHandle);
  }
}
