/*
 * Supplies a PremiumTeaserCardView with its preemptivePromptDelegate. injectMembers resolves the
 * delegate from the provider held since create and passes it to injectPreemptivePromptDelegate.
 * That method writes the field directly, so the field must stay visible to this package.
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
public final class PremiumTeaserCardView_MembersInjector implements MembersInjector<PremiumTeaserCardView> {
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public PremiumTeaserCardView_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<PremiumTeaserCardView> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new PremiumTeaserCardView_MembersInjector(preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(PremiumTeaserCardView instance) {
    // The provider is looked up afresh on every call. Several cards receive the same delegate only
    // if its binding is scoped, and a second call on one card replaces the first value.
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.premium.PremiumTeaserCardView.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(PremiumTeaserCardView instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
