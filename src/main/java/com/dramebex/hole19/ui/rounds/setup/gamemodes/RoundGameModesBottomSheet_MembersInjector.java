/*
 * Fills the PreemptivePromptDelegate field of a RoundGameModesBottomSheet through Dagger: create
 * stores the provider, and each injectMembers call takes one instance from that provider and
 * writes it straight into the sheet's field.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RoundGameModesBottomSheet_MembersInjector implements MembersInjector<RoundGameModesBottomSheet> {
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public RoundGameModesBottomSheet_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<RoundGameModesBottomSheet> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new RoundGameModesBottomSheet_MembersInjector(preemptivePromptDelegateProvider);
  }

  /**
   * Calls the provider once per call, so injecting the same sheet twice assigns whatever the
   * provider returns the second time.
   */
  @Override
  public void injectMembers(RoundGameModesBottomSheet instance) {
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  /**
   * Assigns the field directly, with no setter, so the field on the sheet must stay visible to
   * this package.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.setup.gamemodes.RoundGameModesBottomSheet.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(RoundGameModesBottomSheet instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
