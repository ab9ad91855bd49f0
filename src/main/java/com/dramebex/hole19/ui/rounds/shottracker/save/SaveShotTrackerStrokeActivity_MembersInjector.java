/*
 * Fills the injectable fields of a SaveShotTrackerStrokeActivity from two providers. injectMembers
 * writes the push-notification analytics field directly and passes the view model through the
 * static injectViewModel. Both fields are overwritten on every call with whatever each provider
 * returns at that moment. create() only pairs the providers and resolves nothing.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveShotTrackerStrokeActivity_MembersInjector implements MembersInjector<SaveShotTrackerStrokeActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<SaveShotTrackerStrokeViewModel> viewModelProvider;

  public SaveShotTrackerStrokeActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<SaveShotTrackerStrokeViewModel> viewModelProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SaveShotTrackerStrokeActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<SaveShotTrackerStrokeViewModel> viewModelProvider) {
    return new SaveShotTrackerStrokeActivity_MembersInjector(pushNotificationAnalyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SaveShotTrackerStrokeActivity instance) {
    // Analytics is assigned before the view model. Whether get() returns a new or a shared object
    // depends on the provider behind it.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so the view model field can be set from a ready instance without building this
  // injector.
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.shottracker.save.SaveShotTrackerStrokeActivity.viewModel")
  public static void injectViewModel(SaveShotTrackerStrokeActivity instance,
      SaveShotTrackerStrokeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
