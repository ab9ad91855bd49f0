/*
 * Fills the two injectable fields of EditShareRoundImageActivity, the push-notification analytics
 * and the image picker, from Dagger providers. The static create method builds the injector from
 * those providers. injectMembers then reads both providers on every call and assigns the results
 * straight onto the activity.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import com.dramebex.hole19.common.ui.image.FlowImagePicker;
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
public final class EditShareRoundImageActivity_MembersInjector implements MembersInjector<EditShareRoundImageActivity> {
  // The provider is kept and resolved only in injectMembers, so building the injector triggers no
  // dependency work.
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<FlowImagePicker> imagePickerProvider;

  public EditShareRoundImageActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.imagePickerProvider = imagePickerProvider;
  }

  public static MembersInjector<EditShareRoundImageActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider) {
    return new EditShareRoundImageActivity_MembersInjector(pushNotificationAnalyticsProvider, imagePickerProvider);
  }

  @Override
  public void injectMembers(EditShareRoundImageActivity instance) {
    // A value is drawn from each provider on every injection. Whether two activities share an
    // instance depends on the provider's scope, not on this class.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.imagePicker = imagePickerProvider.get();
  }

  // Sets only the image picker. The analytics field has no static setter here, and injectMembers
  // assigns it directly.
  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.summary.sharing.outbound.EditShareRoundImageActivity.imagePicker")
  public static void injectImagePicker(EditShareRoundImageActivity instance,
      FlowImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }
}
