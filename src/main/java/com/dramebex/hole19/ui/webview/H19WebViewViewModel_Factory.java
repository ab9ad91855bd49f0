/*
 * Creates H19WebViewViewModel objects by taking SessionPreferences from the held provider at each
 * get() and passing it to the constructor. create wraps a provider in a factory, while newInstance
 * skips the provider when the caller already has the preferences.
 */
package com.dramebex.hole19.ui.webview;

import com.dramebex.hole19.data.preferences.SessionPreferences;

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
    "cast",
    "deprecation"
})
public final class H19WebViewViewModel_Factory implements Factory<H19WebViewViewModel> {
  // Read afresh on every get(); this factory caches neither the preferences nor the view model.
  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public H19WebViewViewModel_Factory(Provider<SessionPreferences> sessionPreferencesProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public H19WebViewViewModel get() {
    return newInstance(sessionPreferencesProvider.get());
  }

  public static H19WebViewViewModel_Factory create(
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new H19WebViewViewModel_Factory(sessionPreferencesProvider);
  }

  public static H19WebViewViewModel newInstance(SessionPreferences sessionPreferences) {
    return new H19WebViewViewModel(sessionPreferences);
  }
}
