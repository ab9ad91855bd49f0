/*
 * Sets the preemptivePromptDelegate field of a PremiumBannerTeaserView. injectMembers pulls one
 * delegate from the stored provider and passes it to the static injectPreemptivePromptDelegate,
 * which assigns the field directly. A caller that already holds a delegate can call that static
 * method without a provider.
 */
package com.dramebex.hole19.ui.widgets.premium;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PremiumBannerTeaserView_MembersInjector implements MembersInjector<PremiumBannerTeaserView> {
  // Queried on every injectMembers call; this class never caches the result.
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public PremiumBannerTeaserView_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<PremiumBannerTeaserView> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new PremiumBannerTeaserView_MembersInjector(preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(PremiumBannerTeaserView instance) {
    // Each call fetches a new value from the provider, so injecting twice can store a different
    // delegate.
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  // Assigns the field directly and overwrites any earlier value; a null delegate is stored as
  // given.
  @InjectedFieldSignature("com.dramebex.hole19.ui.widgets.premium.PremiumBannerTeaserView.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(PremiumBannerTeaserView instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
