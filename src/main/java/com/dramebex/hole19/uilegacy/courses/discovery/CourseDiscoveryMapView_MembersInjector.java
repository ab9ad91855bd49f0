/*
 * Sets the crashlyticsTracker field of a CourseDiscoveryMapView for Dagger. injectMembers takes a
 * tracker from the held provider and hands it to the static setter, which can also be called
 * directly with a tracker that is already built.
 */
package com.dramebex.hole19.uilegacy.courses.discovery;

import com.dramebex.hole19.common.reporting.CrashlyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourseDiscoveryMapView_MembersInjector implements MembersInjector<CourseDiscoveryMapView> {
  public final Provider<CrashlyticsTracker> crashlyticsTrackerProvider;

  public CourseDiscoveryMapView_MembersInjector(
      Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
  }

  public static MembersInjector<CourseDiscoveryMapView> create(
      Provider<CrashlyticsTracker> crashlyticsTrackerProvider) {
    return new CourseDiscoveryMapView_MembersInjector(crashlyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CourseDiscoveryMapView instance) {
    // A fresh get() runs on each call, so whether views share one tracker depends on how the
    // provider's binding is scoped.
    injectCrashlyticsTracker(instance, crashlyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.courses.discovery.CourseDiscoveryMapView.crashlyticsTracker")
  public static void injectCrashlyticsTracker(CourseDiscoveryMapView instance,
      CrashlyticsTracker crashlyticsTracker) {
    // Writes the field directly, so that field must stay non-private and reachable from this
    // package.
    instance.crashlyticsTracker = crashlyticsTracker;
  }
}
