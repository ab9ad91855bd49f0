/*
 * Constructs its use case from a UserAPIV2 and a UserGeneralPreferences, each held as a provider
 * and resolved only inside get(). Every get() call resolves both and returns a new instance, since
 * the empty scope metadata and the absence of any cached field mean nothing is reused here.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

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
public final class SetUserKochavaIdRemotely_Factory implements Factory<SetUserKochavaIdRemotely> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public SetUserKochavaIdRemotely_Factory(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    this.userAPIV2Provider = userAPIV2Provider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
  }

  @Override
  public SetUserKochavaIdRemotely get() {
    // The API provider is resolved before the preferences provider, following Java's left-to-right
    // argument evaluation.
    return newInstance(userAPIV2Provider.get(), userGeneralPreferencesProvider.get());
  }

  public static SetUserKochavaIdRemotely_Factory create(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider) {
    return new SetUserKochavaIdRemotely_Factory(userAPIV2Provider, userGeneralPreferencesProvider);
  }

  // Takes resolved dependencies directly and does no checks, so nulls pass straight into the use
  // case constructor.
  public static SetUserKochavaIdRemotely newInstance(UserAPIV2 userAPIV2,
      UserGeneralPreferences userGeneralPreferences) {
    return new SetUserKochavaIdRemotely(userAPIV2, userGeneralPreferences);
  }
}
