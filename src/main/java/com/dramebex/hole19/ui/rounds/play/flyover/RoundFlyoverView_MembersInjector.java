/*
 * Fills RoundFlyoverView's presenter, preemptivePromptDelegate and qaPreferences fields from
 * Dagger providers. injectMembers fetches each value and writes it through a static setter,
 * presenter first, then delegate, then QA preferences. Each setter can also be called alone with a
 * ready value.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundFlyoverView_MembersInjector implements MembersInjector<RoundFlyoverView> {
  /**
   * Called once per injectMembers; views share a presenter only if the binding behind this
   * provider is scoped.
   */
  public final Provider<RoundFlyoverPresenter> presenterProvider;

  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public RoundFlyoverView_MembersInjector(Provider<RoundFlyoverPresenter> presenterProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  public static MembersInjector<RoundFlyoverView> create(
      Provider<RoundFlyoverPresenter> presenterProvider,
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new RoundFlyoverView_MembersInjector(presenterProvider, preemptivePromptDelegateProvider, qaPreferencesProvider);
  }

  @Override
  public void injectMembers(RoundFlyoverView instance) {
    // A provider that throws leaves the later fields unset, so a view can end up only partly
    // injected.
    injectPresenter(instance, presenterProvider.get());
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
    injectQaPreferences(instance, qaPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverView.presenter")
  public static void injectPresenter(RoundFlyoverView instance,
      RoundFlyoverPresenter presenter) {
    // Direct field write, so the field must be visible to this package; a later call replaces the
    // earlier presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverView.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(RoundFlyoverView instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverView.qaPreferences")
  public static void injectQaPreferences(RoundFlyoverView instance, QAPreferences qaPreferences) {
    // Last field set; after this the view holds all three dependencies.
    instance.qaPreferences = qaPreferences;
  }
}
