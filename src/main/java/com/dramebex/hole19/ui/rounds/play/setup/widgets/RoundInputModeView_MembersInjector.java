/*
 * Fills a RoundInputModeView's single injectable field, its PreemptivePromptDelegate, from a
 * provider at injection time. create wraps the provider in a new injector, and injectMembers
 * resolves the provider once per call before delegating to the static setter. Because the provider
 * is queried on every injection, its own scoping decides whether several views share one delegate.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RoundInputModeView_MembersInjector implements MembersInjector<RoundInputModeView> {
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public RoundInputModeView_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<RoundInputModeView> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new RoundInputModeView_MembersInjector(preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(RoundInputModeView instance) {
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  /**
   * Writes the view's field directly, so it must be visible from this package, and any value
   * already there is overwritten.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.setup.widgets.RoundInputModeView.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(RoundInputModeView instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
