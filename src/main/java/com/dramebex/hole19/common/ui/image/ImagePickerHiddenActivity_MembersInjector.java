/*
 * Fills the two injected fields of an ImagePickerHiddenActivity, the push notification analytics
 * and the FlowImagePicker, from providers handed in through the constructor or create. Each
 * injectMembers call asks both providers for a value, so whether activities share an instance
 * rests on how those providers are scoped.
 */
package com.dramebex.hole19.common.ui.image;

import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImagePickerHiddenActivity_MembersInjector implements MembersInjector<ImagePickerHiddenActivity> {
  /**
   * Read only inside injectMembers, never at construction, so no value is made until an activity
   * is actually injected.
   */
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<FlowImagePicker> imagePickerProvider;

  public ImagePickerHiddenActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.imagePickerProvider = imagePickerProvider;
  }

  public static MembersInjector<ImagePickerHiddenActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider) {
    return new ImagePickerHiddenActivity_MembersInjector(pushNotificationAnalyticsProvider, imagePickerProvider);
  }

  @Override
  public void injectMembers(ImagePickerHiddenActivity instance) {
    // This field belongs to H19BaseActivity, whose members injector has its setter.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    // The picker goes through the public static setter, so code holding a FlowImagePicker but no
    // provider can fill the same field.
    injectImagePicker(instance, imagePickerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.common.ui.image.ImagePickerHiddenActivity.imagePicker")
  public static void injectImagePicker(ImagePickerHiddenActivity instance, FlowImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }
}
