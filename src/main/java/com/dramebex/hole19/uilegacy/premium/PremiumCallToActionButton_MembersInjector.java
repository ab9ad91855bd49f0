/*
 * Injects a PremiumCallToActionButton's preemptivePromptDelegate field. injectMembers resolves the
 * delegate from the stored provider and passes it to injectPreemptivePromptDelegate, which assigns
 * the field directly. Because of that direct assignment the field cannot be private. The static
 * method can also set the field when a delegate is already at hand, without going through a
 * provider.
 */
package com.dramebex.hole19.uilegacy.premium;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumCallToActionButton_MembersInjector implements MembersInjector<PremiumCallToActionButton> {
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public PremiumCallToActionButton_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<PremiumCallToActionButton> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new PremiumCallToActionButton_MembersInjector(preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(PremiumCallToActionButton instance) {
    // The provider is resolved on every injection, so two buttons get the same delegate only if
    // its binding is scoped.
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.premium.PremiumCallToActionButton.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(PremiumCallToActionButton instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
