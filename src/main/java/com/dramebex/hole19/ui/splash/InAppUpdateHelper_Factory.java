/*
 * Dagger factory that builds an InAppUpdateHelper from an injected Activity. get() asks the
 * provider for an Activity on each call and passes it to newInstance, so every call yields a new
 * helper. The static create and newInstance let the component build the factory or a helper
 * without holding an instance.
 */
package com.dramebex.hole19.ui.splash;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateHelper_Factory implements Factory<InAppUpdateHelper> {
  public final Provider<Activity> activityProvider;

  public InAppUpdateHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InAppUpdateHelper get() {
    return newInstance(activityProvider.get());
  }

  public static InAppUpdateHelper_Factory create(Provider<Activity> activityProvider) {
    return new InAppUpdateHelper_Factory(activityProvider);
  }

  public static InAppUpdateHelper newInstance(Activity activity) {
    return new InAppUpdateHelper(activity);
  }
}
