/*
 * Fills CommunityFragment's analytics tracker field. injectMembers asks the provider for a tracker
 * on each call and hands it to the static setter, which writes the field directly.
 */
package com.dramebex.hole19.ui.community;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CommunityFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CommunityFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The field is assigned directly, so it cannot be private in CommunityFragment; the signature
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.community.CommunityFragment.analyticsTracker")
  public static void injectAnalyticsTracker(CommunityFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
