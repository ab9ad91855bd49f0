/*
 * Dagger factory that builds BrazeAnalytics from the application Context, the user's general
 * preferences and the Crashlytics tracker. Each get() takes one value from each provider and
 * passes them straight to the constructor through newInstance(). The type is marked singleton, so
 * the component is expected to wrap this factory so that only one instance exists; on its own, the
 * factory would build a new one on every call.
 */
package com.dramebex.hole19.analytics.braze;

import android.content.Context;

import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeAnalytics_Factory implements Factory<BrazeAnalytics> {
  public final Provider<Context> contextProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  public BrazeAnalytics_Factory(Provider<Context> contextProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    this.contextProvider = contextProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public BrazeAnalytics get() {
    // The providers are called in argument order. If any of them throws, the exception propagates
    // and no BrazeAnalytics is created.
    return newInstance(contextProvider.get(), userGeneralPreferencesProvider.get(), crashTrackerProvider.get());
  }

  public static BrazeAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider) {
    return new BrazeAnalytics_Factory(contextProvider, userGeneralPreferencesProvider, crashTrackerProvider);
  }

  public static BrazeAnalytics newInstance(Context context,
      UserGeneralPreferences userGeneralPreferences, CrashlyticsTracker crashTracker) {
    return new BrazeAnalytics(context, userGeneralPreferences, crashTracker);
  }
}
