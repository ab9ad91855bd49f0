/*
 * Fills InputModeLayerView's flyoverAnalytics field for Dagger. injectMembers pulls one
 * FlyoverAnalytics from the provider and hands it to the static injectFlyoverAnalytics, which can
 * also be called directly with a ready value.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target;

import com.dramebex.hole19.analytics.FlyoverAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InputModeLayerView_MembersInjector implements MembersInjector<InputModeLayerView> {
  public final Provider<FlyoverAnalytics> flyoverAnalyticsProvider;

  public InputModeLayerView_MembersInjector(Provider<FlyoverAnalytics> flyoverAnalyticsProvider) {
    this.flyoverAnalyticsProvider = flyoverAnalyticsProvider;
  }

  public static MembersInjector<InputModeLayerView> create(
      Provider<FlyoverAnalytics> flyoverAnalyticsProvider) {
    return new InputModeLayerView_MembersInjector(flyoverAnalyticsProvider);
  }

  @Override
  public void injectMembers(InputModeLayerView instance) {
    // The provider is asked on every call, so whether views share one instance depends on how it
    // is bound.
    injectFlyoverAnalytics(instance, flyoverAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.play.flyover.view.target.InputModeLayerView.flyoverAnalytics")
  public static void injectFlyoverAnalytics(InputModeLayerView instance,
      FlyoverAnalytics flyoverAnalytics) {
    // A plain field write, so the target field must stay visible to this package.
    instance.flyoverAnalytics = flyoverAnalytics;
  }
}
