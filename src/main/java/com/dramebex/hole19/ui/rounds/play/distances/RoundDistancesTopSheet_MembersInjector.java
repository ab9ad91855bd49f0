/*
 * Dagger members injector that fills RoundDistancesTopSheet.presenter. injectMembers() takes one
 * presenter from the provider on each call and hands it to injectPresenter(). That method writes
 * the field directly, so the field must stay non-private and reachable from this package.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RoundDistancesTopSheet_MembersInjector implements MembersInjector<RoundDistancesTopSheet> {
  public final Provider<RoundDistancesPresenter> presenterProvider;

  public RoundDistancesTopSheet_MembersInjector(Provider<RoundDistancesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoundDistancesTopSheet> create(
      Provider<RoundDistancesPresenter> presenterProvider) {
    return new RoundDistancesTopSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoundDistancesTopSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation string names the target field, so renaming the field means changing this string
   * and the assignment below together.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.distances.RoundDistancesTopSheet.presenter")
  public static void injectPresenter(RoundDistancesTopSheet instance,
      RoundDistancesPresenter presenter) {
    instance.presenter = presenter;
  }
}
