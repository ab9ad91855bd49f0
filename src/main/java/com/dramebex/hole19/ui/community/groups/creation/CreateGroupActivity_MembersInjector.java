/*
 * Fills the two injected fields of a CreateGroupActivity from Dagger providers that are stored at
 * construction. Each injectMembers call asks both providers for a value, so whether the activity
 * gets a shared or fresh instance depends on each provider's scope. The analytics field is
 * assigned directly. The image picker goes through the static injectImagePicker, which can also be
 * called on its own with a ready value.
 */
package com.dramebex.hole19.ui.community.groups.creation;

import com.dramebex.hole19.common.ui.image.RxImagePicker;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<RxImagePicker> imagePickerProvider;

  public CreateGroupActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RxImagePicker> imagePickerProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.imagePickerProvider = imagePickerProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RxImagePicker> imagePickerProvider) {
    return new CreateGroupActivity_MembersInjector(pushNotificationAnalyticsProvider, imagePickerProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectImagePicker(instance, imagePickerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.community.groups.creation.CreateGroupActivity.imagePicker")
  public static void injectImagePicker(CreateGroupActivity instance, RxImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }
}
