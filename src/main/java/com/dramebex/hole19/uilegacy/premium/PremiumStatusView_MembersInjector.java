/*
 * Sets the presenter field of a PremiumStatusView. injectMembers takes a presenter from the
 * provider and injectPresenter assigns it directly, so the field must not be private.
 */
package com.dramebex.hole19.uilegacy.premium;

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
public final class PremiumStatusView_MembersInjector implements MembersInjector<PremiumStatusView> {
  public final Provider<PremiumStatusPresenter> presenterProvider;

  public PremiumStatusView_MembersInjector(Provider<PremiumStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumStatusView> create(
      Provider<PremiumStatusPresenter> presenterProvider) {
    return new PremiumStatusView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PremiumStatusView instance) {
    // The provider is queried on each injection, and a repeated call replaces the presenter
    // already on the view.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.premium.PremiumStatusView.presenter")
  public static void injectPresenter(PremiumStatusView instance, PremiumStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
