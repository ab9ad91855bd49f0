/*
 * Sets the qaPreferences field of a ChallengesActiveFragment from one Dagger provider captured at
 * construction. create and the constructor are equivalent ways to build the injector, and
 * injectMembers delegates the write to the static helper.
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
public final class ChallengesActiveFragment_MembersInjector implements MembersInjector<ChallengesActiveFragment> {
  public final Provider<QAPreferences> qaPreferencesProvider;

  public ChallengesActiveFragment_MembersInjector(Provider<QAPreferences> qaPreferencesProvider) {
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<ChallengesActiveFragment> create(
      Provider<QAPreferences> qaPreferencesProvider) {
    return new ChallengesActiveFragment_MembersInjector(qaPreferencesProvider);
  }

  /**
   * The provider is read on every call, so a second injection overwrites the field.
   */
  @Override
  public void injectMembers(ChallengesActiveFragment instance) {
    injectQaPreferences(instance, qaPreferencesProvider.get());
  }

  /**
   * Plain field write with no checks, usable without an injector instance.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveFragment.qaPreferences")
  public static void injectQaPreferences(ChallengesActiveFragment instance,
      QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }
}
