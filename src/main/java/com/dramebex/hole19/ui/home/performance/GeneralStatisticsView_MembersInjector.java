/*
 * Supplies the presenter field of a GeneralStatisticsView from a RoundStatisticsPresenter provider
 * kept for the injector's lifetime. Each injectMembers call pulls one presenter and writes it
 * through the static injectPresenter helper.
 */
package com.dramebex.hole19.ui.home.performance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GeneralStatisticsView_MembersInjector implements MembersInjector<GeneralStatisticsView> {
  public final Provider<RoundStatisticsPresenter> presenterProvider;

  public GeneralStatisticsView_MembersInjector(Provider<RoundStatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneralStatisticsView> create(
      Provider<RoundStatisticsPresenter> presenterProvider) {
    return new GeneralStatisticsView_MembersInjector(presenterProvider);
  }

  /**
   * Takes the provider's current value on each call and replaces any presenter already set on the
   * view.
   */
  @Override
  public void injectMembers(GeneralStatisticsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set it directly.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.home.performance.GeneralStatisticsView.presenter")
  public static void injectPresenter(GeneralStatisticsView instance,
      RoundStatisticsPresenter presenter) {
    instance.presenter = presenter;
  }
}
