/*
 * Builds HandicapCalculatorGetStartedViewModel instances for the dependency graph. The instance
 * path resolves the user account repository through its provider on each get, while the static
 * helpers let callers build the factory or the view model directly.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted;

import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandicapCalculatorGetStartedViewModel_Factory implements Factory<HandicapCalculatorGetStartedViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public HandicapCalculatorGetStartedViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public HandicapCalculatorGetStartedViewModel get() {
    // The provider is called on every get, so whether view models share one repository depends on
    // that provider's scope.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static HandicapCalculatorGetStartedViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new HandicapCalculatorGetStartedViewModel_Factory(userAccountRepositoryProvider);
  }

  /**
   * Skips the provider entirely; the caller passes in the repository.
   */
  public static HandicapCalculatorGetStartedViewModel newInstance(
      UserAccountRepository userAccountRepository) {
    return new HandicapCalculatorGetStartedViewModel(userAccountRepository);
  }
}
