/*
 * Builds ProfileSettingsViewModel instances for Dagger from nine providers, one for each
 * constructor argument. The providers are kept from construction or from create. Each get() call
 * resolves all nine in a fixed order and passes the results to newInstance, which calls the view
 * model's constructor. newInstance is static and takes plain values, so a caller that already
 * holds the dependencies can build a view model without any providers.
 */
package com.dramebex.hole19.ui.settings;

import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase;
import com.dramebex.hole19.domain.social.FriendSuggestionsManager;
import com.dramebex.hole19.domain.user.usecases.settings.ChangeEmailUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.SaveAccountPreferencesUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.SaveUserAvatarLocallyUseCase;
import com.dramebex.hole19.domain.user.usecases.settings.VerifyEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks the factory itself as unscoped, so nothing here caches the view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  // Together with the eight fields below, these providers follow the view model's constructor
  // parameters in order.
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider;

  public final Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider;

  public final Provider<SaveAccountPreferencesUseCase> saveAccountPreferencesUseCaseProvider;

  public final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider;

  public final Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider;

  // Stores the providers without calling them, so dependency lookup is deferred to each get().
  public ProfileSettingsViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<SaveAccountPreferencesUseCase> saveAccountPreferencesUseCaseProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider,
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.saveAvatarUseCaseProvider = saveAvatarUseCaseProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
    this.saveAccountPreferencesUseCaseProvider = saveAccountPreferencesUseCaseProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.friendSuggestionsManagerProvider = friendSuggestionsManagerProvider;
    this.checkProfileCompletenessUseCaseProvider = checkProfileCompletenessUseCaseProvider;
  }

  // Returns a new view model on every call. For example, if the LogoutUseCase binding is unscoped,
  // two get() calls give two view models holding two different use-case objects.
  @Override
  public ProfileSettingsViewModel get() {
    // Providers are resolved left to right, from userAccountRepository through
    // checkProfileCompletenessUseCase. If any of them throws, no view model is built and the
    // exception leaves get().
    return newInstance(userAccountRepositoryProvider.get(), logoutUseCaseProvider.get(), saveAvatarUseCaseProvider.get(), verifyEmailUseCaseProvider.get(), saveAccountPreferencesUseCaseProvider.get(), changeEmailUseCaseProvider.get(), premiumPreferencesProvider.get(), friendSuggestionsManagerProvider.get(), checkProfileCompletenessUseCaseProvider.get());
  }

  // Static equivalent of the constructor; it wraps the nine providers in a new factory without
  // resolving them.
  public static ProfileSettingsViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SaveUserAvatarLocallyUseCase> saveAvatarUseCaseProvider,
      Provider<VerifyEmailUseCase> verifyEmailUseCaseProvider,
      Provider<SaveAccountPreferencesUseCase> saveAccountPreferencesUseCaseProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider,
      Provider<CheckProfileCompletenessUseCase> checkProfileCompletenessUseCaseProvider) {
    return new ProfileSettingsViewModel_Factory(userAccountRepositoryProvider, logoutUseCaseProvider, saveAvatarUseCaseProvider, verifyEmailUseCaseProvider, saveAccountPreferencesUseCaseProvider, changeEmailUseCaseProvider, premiumPreferencesProvider, friendSuggestionsManagerProvider, checkProfileCompletenessUseCaseProvider);
  }

  // Takes already-resolved values, so no provider is consulted here. All nine parameter types
  // differ, so passing arguments in the wrong order fails to compile instead of silently swapping
  // dependencies.
  public static ProfileSettingsViewModel newInstance(UserAccountRepository userAccountRepository,
      LogoutUseCase logoutUseCase, SaveUserAvatarLocallyUseCase saveAvatarUseCase,
      VerifyEmailUseCase verifyEmailUseCase,
      SaveAccountPreferencesUseCase saveAccountPreferencesUseCase,
      ChangeEmailUseCase changeEmailUseCase, PremiumPreferences premiumPreferences,
      FriendSuggestionsManager friendSuggestionsManager,
      CheckProfileCompletenessUseCase checkProfileCompletenessUseCase) {
    return new ProfileSettingsViewModel(userAccountRepository, logoutUseCase, saveAvatarUseCase, verifyEmailUseCase, saveAccountPreferencesUseCase, changeEmailUseCase, premiumPreferences, friendSuggestionsManager, checkProfileCompletenessUseCase);
  }
}
