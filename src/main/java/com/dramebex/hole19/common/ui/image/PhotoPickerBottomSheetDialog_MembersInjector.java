/*
 * Sets the AnalyticsTracker field of a PhotoPickerBottomSheetDialog: create or the constructor
 * keeps the provider, and each injectMembers call takes one tracker from it and hands it to the
 * static setter.
 */
package com.dramebex.hole19.common.ui.image;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhotoPickerBottomSheetDialog_MembersInjector implements MembersInjector<PhotoPickerBottomSheetDialog> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PhotoPickerBottomSheetDialog_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PhotoPickerBottomSheetDialog> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PhotoPickerBottomSheetDialog_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PhotoPickerBottomSheetDialog instance) {
    // The provider is asked at injection time, so a dialog injected twice gets whatever the
    // provider returns on each call.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The signature string names the field this method writes, matching the assignment below.
   */
  @InjectedFieldSignature("com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog.analyticsTracker")
  public static void injectAnalyticsTracker(PhotoPickerBottomSheetDialog instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
