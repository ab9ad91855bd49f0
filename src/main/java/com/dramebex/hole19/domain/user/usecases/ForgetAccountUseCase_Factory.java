/*
 * Builds a ForgetAccountUseCase from two dependencies, the saved-account preferences and a
 * WhatsNewManager, each held as a provider. create() and the constructor are interchangeable ways
 * to bind the providers. get() resolves both and hands them to newInstance, which is the only
 * place the use case's constructor is called.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.preferences.SavedAccountPreferences;
import com.dramebex.hole19.ui.whatsnew.WhatsNewManager;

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
    "rawtypes"
})
public final class ForgetAccountUseCase_Factory implements Factory<ForgetAccountUseCase> {
  public final Provider<SavedAccountPreferences> savedAccountPreferencesProvider;

  public final Provider<WhatsNewManager> whatsNewManagerProvider;

  public ForgetAccountUseCase_Factory(
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    this.savedAccountPreferencesProvider = savedAccountPreferencesProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
  }

  @Override
  public ForgetAccountUseCase get() {
    // Java evaluates arguments left to right, so the preferences provider is asked before the
    // WhatsNewManager provider. Keep that order if either provider has side effects on first use.
    return newInstance(savedAccountPreferencesProvider.get(), whatsNewManagerProvider.get());
  }

  public static ForgetAccountUseCase_Factory create(
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    return new ForgetAccountUseCase_Factory(savedAccountPreferencesProvider, whatsNewManagerProvider);
  }

  public static ForgetAccountUseCase newInstance(SavedAccountPreferences savedAccountPreferences,
      WhatsNewManager whatsNewManager) {
    return new ForgetAccountUseCase(savedAccountPreferences, whatsNewManager);
  }
}
