/*
 * Dagger factory that builds MixpanelApiManager from a MixpanelAPI client and the Crashlytics
 * tracker, resolving both providers on each get(). The type is marked singleton with no
 * qualifiers, so the component is expected to cache the manager it returns. create() gives the
 * component a reusable factory, and newInstance() allows direct construction.
 */
package com.dramebex.hole19.analytics.mixpanel;

import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixpanelApiManager_Factory implements Factory<MixpanelApiManager> {
  public final Provider<MixpanelAPI> mixpanelProvider;

  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  public MixpanelApiManager_Factory(Provider<MixpanelAPI> mixpanelProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public MixpanelApiManager get() {
    // The MixpanelAPI provider is called first and the crash tracker second, which matches the
    // constructor's parameter order.
    return newInstance(mixpanelProvider.get(), crashTrackerProvider.get());
  }

  public static MixpanelApiManager_Factory create(Provider<MixpanelAPI> mixpanelProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    return new MixpanelApiManager_Factory(mixpanelProvider, crashTrackerProvider);
  }

  public static MixpanelApiManager newInstance(MixpanelAPI mixpanel,
      CrashlyticsTracker crashTracker) {
    return new MixpanelApiManager(mixpanel, crashTracker);
  }
}
