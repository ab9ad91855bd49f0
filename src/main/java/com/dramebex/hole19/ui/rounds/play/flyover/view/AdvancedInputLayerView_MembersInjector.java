/*
 * Sets the presenter field of an AdvancedInputLayerView from a provider. injectMembers asks the
 * provider for a presenter on each call and assigns it through injectPresenter, which can also be
 * called directly with a presenter already in hand.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvancedInputLayerView_MembersInjector implements MembersInjector<AdvancedInputLayerView> {
  public final Provider<AdvancedInputLayerPresenter> presenterProvider;

  public AdvancedInputLayerView_MembersInjector(
      Provider<AdvancedInputLayerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedInputLayerView> create(
      Provider<AdvancedInputLayerPresenter> presenterProvider) {
    return new AdvancedInputLayerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedInputLayerView instance) {
    // Calls get on every injection; whether that returns a new or a shared presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputLayerView.presenter")
  public static void injectPresenter(AdvancedInputLayerView instance, AdvancedInputLayerPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private in the view.
    instance.presenter = presenter;
  }
}
