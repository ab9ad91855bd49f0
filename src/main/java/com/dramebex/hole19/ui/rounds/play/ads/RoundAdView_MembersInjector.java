/*
 * Sets RoundAdView's preemptivePromptDelegate field from a Dagger Provider. injectMembers pulls
 * one delegate from the provider per call and hands it to the static setter, which other code can
 * also call directly with a ready value.
 */
package com.dramebex.hole19.ui.rounds.play.ads;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundAdView_MembersInjector implements MembersInjector<RoundAdView> {
  /**
   * Read on every injectMembers call; whether each get returns a new delegate depends on the scope
   * of the binding behind it.
   */
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public RoundAdView_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<RoundAdView> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new RoundAdView_MembersInjector(preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(RoundAdView instance) {
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.ads.RoundAdView.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(RoundAdView instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    // Writes the field directly, so the field cannot be private.
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
