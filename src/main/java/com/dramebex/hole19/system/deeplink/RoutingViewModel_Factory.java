/*
 * Builds RoutingViewModel objects from two providers, one for SessionPreferences and one for
 * Hole19LinkRepository. get asks each provider for a value and passes both to newInstance, which
 * calls the constructor. create only stores the two providers in a new factory. Nothing is cached
 * here, so each get call yields a new view model.
 */
package com.dramebex.hole19.system.deeplink;

import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.repository.Hole19LinkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutingViewModel_Factory implements Factory<RoutingViewModel> {
  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<Hole19LinkRepository> hole19LinkRepositoryProvider;

  public RoutingViewModel_Factory(Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<Hole19LinkRepository> hole19LinkRepositoryProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.hole19LinkRepositoryProvider = hole19LinkRepositoryProvider;
  }

  @Override
  public RoutingViewModel get() {
    // Providers are read in constructor argument order, session preferences first; whether they
    // return fresh or shared objects depends on their own bindings.
    return newInstance(sessionPreferencesProvider.get(), hole19LinkRepositoryProvider.get());
  }

  public static RoutingViewModel_Factory create(
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<Hole19LinkRepository> hole19LinkRepositoryProvider) {
    return new RoutingViewModel_Factory(sessionPreferencesProvider, hole19LinkRepositoryProvider);
  }

  public static RoutingViewModel newInstance(SessionPreferences sessionPreferences,
      Hole19LinkRepository hole19LinkRepository) {
    return new RoutingViewModel(sessionPreferences, hole19LinkRepository);
  }
}
