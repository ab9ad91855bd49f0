/*
 * Builds OnBoardingWelcomeViewModel for Dagger from a user-account repository and a
 * preemptive-prompt delegate. get() pulls a fresh value from each provider and passes them to
 * newInstance(), which calls the constructor. Hilt reaches this factory through the ViewModel map
 * bound in OnBoardingWelcomeViewModel_HiltModules.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingWelcomeViewModel_Factory implements Factory<OnBoardingWelcomeViewModel> {
  /**
   * Providers are kept so that every get() call resolves its dependencies again instead of reusing
   * values from a previous ViewModel.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public OnBoardingWelcomeViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  /**
   * Each call builds a new ViewModel; keeping one instance across configuration changes is left to
   * the ViewModel store that asks for it.
   */
  @Override
  public OnBoardingWelcomeViewModel get() {
    return newInstance(userAccountRepositoryProvider.get(), preemptivePromptDelegateProvider.get());
  }

  public static OnBoardingWelcomeViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new OnBoardingWelcomeViewModel_Factory(userAccountRepositoryProvider, preemptivePromptDelegateProvider);
  }

  /**
   * Static so other Dagger code can construct the ViewModel with values it already holds, without
   * creating a factory.
   */
  public static OnBoardingWelcomeViewModel newInstance(UserAccountRepository userAccountRepository,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    return new OnBoardingWelcomeViewModel(userAccountRepository, preemptivePromptDelegate);
  }
}
