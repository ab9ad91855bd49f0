/*
 * Creates SaveAccountPreferencesUseCase objects from the user account repository, an analytics
 * tracker and the use case that updates feature status. The factory holds one provider per
 * dependency. get() resolves them in that order and forwards the values through newInstance to the
 * use case constructor. Each get() makes a new object, since the factory caches nothing.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.features.UpdateFeaturesStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SaveAccountPreferencesUseCase_Factory implements Factory<SaveAccountPreferencesUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Another use case is injected here as a dependency, so building this one also requires
   * UpdateFeaturesStatusUseCase to be resolvable by the injector.
   */
  public final Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider;

  public SaveAccountPreferencesUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.updateFeaturesStatusUseCaseProvider = updateFeaturesStatusUseCaseProvider;
  }

  @Override
  public SaveAccountPreferencesUseCase get() {
    // All three providers are resolved on every call. Whether the resulting values are shared
    // between use case instances depends on the providers, not on this factory.
    return newInstance(userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), updateFeaturesStatusUseCaseProvider.get());
  }

  /**
   * Same as the constructor; it only stores the three providers and resolves none of them.
   */
  public static SaveAccountPreferencesUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UpdateFeaturesStatusUseCase> updateFeaturesStatusUseCaseProvider) {
    return new SaveAccountPreferencesUseCase_Factory(userAccountRepositoryProvider, analyticsTrackerProvider, updateFeaturesStatusUseCaseProvider);
  }

  public static SaveAccountPreferencesUseCase newInstance(
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      UpdateFeaturesStatusUseCase updateFeaturesStatusUseCase) {
    return new SaveAccountPreferencesUseCase(userAccountRepository, analyticsTracker, updateFeaturesStatusUseCase);
  }
}
