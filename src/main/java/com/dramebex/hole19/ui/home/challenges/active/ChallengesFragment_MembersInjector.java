/*
 * Injects the QAPreferences field of ChallengesFragment. Each injectMembers call takes one value
 * from the provider and assigns it through the static injectQaPreferences, which other code can
 * also call to set the field without a provider.
 */
package com.dramebex.hole19.ui.home.challenges.active;

import com.dramebex.hole19.features.local.QAPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChallengesFragment_MembersInjector implements MembersInjector<ChallengesFragment> {
  public final Provider<QAPreferences> qaPreferencesProvider;

  public ChallengesFragment_MembersInjector(Provider<QAPreferences> qaPreferencesProvider) {
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<ChallengesFragment> create(
      Provider<QAPreferences> qaPreferencesProvider) {
    return new ChallengesFragment_MembersInjector(qaPreferencesProvider);
  }

  @Override
  public void injectMembers(ChallengesFragment instance) {
    injectQaPreferences(instance, qaPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment.qaPreferences")
  public static void injectQaPreferences(ChallengesFragment instance,
      QAPreferences qaPreferences) {
    // Writes the field directly, so the field must remain visible from this package; no null check
    // is made.
    instance.qaPreferences = qaPreferences;
  }
}
