/*
 * Fills the presenter field of a ShotTrackerView: injectMembers takes a value from
 * presenterProvider and hands it to injectPresenter, which assigns the field.
 */
package com.dramebex.hole19.ui.rounds.shottracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShotTrackerView_MembersInjector implements MembersInjector<ShotTrackerView> {
  public final Provider<ShotTrackerPresenter> presenterProvider;

  public ShotTrackerView_MembersInjector(Provider<ShotTrackerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShotTrackerView> create(
      Provider<ShotTrackerPresenter> presenterProvider) {
    return new ShotTrackerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShotTrackerView instance) {
    // Every call draws a new value from the provider, so injecting the same view twice would
    // replace its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerView.presenter")
  public static void injectPresenter(ShotTrackerView instance, ShotTrackerPresenter presenter) {
    // The field is written directly, so presenter must be reachable from this package; the
    // annotation above names that field.
    instance.presenter = presenter;
  }
}
