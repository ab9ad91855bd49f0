/*
 * Builds RefreshSessionTokenUseCase objects for Dagger from two providers, one for session
 * preferences and one for the session API. Each get() call asks both providers for a value and
 * passes them to newInstance, preferences first, which calls the constructor. Whether the
 * preferences or API object is shared between use cases depends on how those providers are scoped,
 * not on this factory.
 */
package com.dramebex.hole19.uilegacy.authentication.session.oauth;

import com.dramebex.hole19.data.network.apis.SessionAPI;
import com.dramebex.hole19.data.preferences.SessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshSessionTokenUseCase_Factory implements Factory<RefreshSessionTokenUseCase> {
  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<SessionAPI> sessionApiProvider;

  public RefreshSessionTokenUseCase_Factory(Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<SessionAPI> sessionApiProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.sessionApiProvider = sessionApiProvider;
  }

  @Override
  public RefreshSessionTokenUseCase get() {
    return newInstance(sessionPreferencesProvider.get(), sessionApiProvider.get());
  }

  /**
   * Only wraps the providers; neither is asked for a value until get() runs.
   */
  public static RefreshSessionTokenUseCase_Factory create(
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<SessionAPI> sessionApiProvider) {
    return new RefreshSessionTokenUseCase_Factory(sessionPreferencesProvider, sessionApiProvider);
  }

  public static RefreshSessionTokenUseCase newInstance(SessionPreferences sessionPreferences,
      SessionAPI sessionApi) {
    return new RefreshSessionTokenUseCase(sessionPreferences, sessionApi);
  }
}
