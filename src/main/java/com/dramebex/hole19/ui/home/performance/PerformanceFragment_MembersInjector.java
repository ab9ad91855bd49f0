/*
 * Fills the preemptivePromptDelegate and qaPreferences fields of a PerformanceFragment from two
 * Dagger providers stored at construction. injectMembers reads each provider once per call and
 * routes each value through its own static helper. Those helpers can also be called directly by
 * code that already holds the values.
 */
package com.dramebex.hole19.ui.home.performance;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public PerformanceFragment_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<PerformanceFragment> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new PerformanceFragment_MembersInjector(preemptivePromptDelegateProvider, qaPreferencesProvider);
  }

  /**
   * The prompt delegate is written first; if its provider throws, the QA preferences provider is
   * never read and neither field changes.
   */
  @Override
  public void injectMembers(PerformanceFragment instance) {
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
    injectQaPreferences(instance, qaPreferencesProvider.get());
  }

  /**
   * Writes the value unchanged, with no null check.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.performance.PerformanceFragment.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(PerformanceFragment instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }

  /**
   * The same plain write, for the QA preferences field.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.performance.PerformanceFragment.qaPreferences")
  public static void injectQaPreferences(PerformanceFragment instance,
      QAPreferences qaPreferences) {
    instance.qaPreferences = qaPreferences;
  }
}
