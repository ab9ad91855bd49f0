/*
 * Fills the presenter field of a RoundFlyoverMapView. injectMembers asks presenterProvider for a
 * presenter and hands it to injectPresenter, which writes it straight into the field.
 * injectPresenter can also be called on its own with a presenter that is already built.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundFlyoverMapView_MembersInjector implements MembersInjector<RoundFlyoverMapView> {
  public final Provider<RoundFlyoverMapViewPresenter> presenterProvider;

  public RoundFlyoverMapView_MembersInjector(
      Provider<RoundFlyoverMapViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoundFlyoverMapView> create(
      Provider<RoundFlyoverMapViewPresenter> presenterProvider) {
    return new RoundFlyoverMapView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoundFlyoverMapView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView.presenter")
  public static void injectPresenter(RoundFlyoverMapView instance,
      RoundFlyoverMapViewPresenter presenter) {
    // This is a plain field write, so presenter must stay reachable from this package, and a
    // second call replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
