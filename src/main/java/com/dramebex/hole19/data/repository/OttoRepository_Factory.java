/*
 * Builds OttoRepository instances for Dagger from three providers: the AIAssistantApi,
 * UserAccountRepository and QAPreferences. create() stores them. Each get() resolves all three, in
 * that order, and passes them to newInstance(), which calls the constructor. The factory is
 * unscoped and keeps no built repository, so every get() produces a new one.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.network.apis.AIAssistantApi;
import com.dramebex.hole19.features.local.QAPreferences;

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
public final class OttoRepository_Factory implements Factory<OttoRepository> {
  private final Provider<AIAssistantApi> aiAssistantApiProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<QAPreferences> qaPreferencesProvider;

  private OttoRepository_Factory(Provider<AIAssistantApi> aiAssistantApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.aiAssistantApiProvider = aiAssistantApiProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public OttoRepository get() {
    // Each provider is called once per get(). If userAccountRepositoryProvider throws,
    // aiAssistantApiProvider has already run, qaPreferencesProvider is skipped, and no repository
    // is returned.
    return newInstance(aiAssistantApiProvider.get(), userAccountRepositoryProvider.get(), qaPreferencesProvider.get());
  }

  public static OttoRepository_Factory create(Provider<AIAssistantApi> aiAssistantApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new OttoRepository_Factory(aiAssistantApiProvider, userAccountRepositoryProvider, qaPreferencesProvider);
  }

  // Direct construction from already-resolved values. get() funnels through here so the argument
  // order lives in one spot.
  public static OttoRepository newInstance(AIAssistantApi aiAssistantApi,
      UserAccountRepository userAccountRepository, QAPreferences qaPreferences) {
    return new OttoRepository(aiAssistantApi, userAccountRepository, qaPreferences);
  }
}
