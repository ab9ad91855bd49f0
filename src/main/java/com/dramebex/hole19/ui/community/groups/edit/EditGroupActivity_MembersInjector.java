/*
 * Fills EditGroupActivity's push-notification analytics and image-picker fields from two
 * providers. create wraps the providers in an injector. injectMembers resolves each provider on
 * every call and assigns the results straight to the activity's fields, so those fields must stay
 * reachable from this package. injectImagePicker sets only the image picker, for callers that
 * already hold an instance.
 */
package com.dramebex.hole19.ui.community.groups.edit;

import com.dramebex.hole19.common.ui.image.RxImagePicker;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditGroupActivity_MembersInjector implements MembersInjector<EditGroupActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<RxImagePicker> imagePickerProvider;

  public EditGroupActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RxImagePicker> imagePickerProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.imagePickerProvider = imagePickerProvider;
  }

  public static MembersInjector<EditGroupActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<RxImagePicker> imagePickerProvider) {
    return new EditGroupActivity_MembersInjector(pushNotificationAnalyticsProvider, imagePickerProvider);
  }

  @Override
  public void injectMembers(EditGroupActivity instance) {
    // Each get call may yield a fresh or shared instance depending on the binding's scope, which
    // this class does not decide.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    instance.imagePicker = imagePickerProvider.get();
  }

  /**
   * The annotation records the exact target field, so renaming or moving imagePicker in the
   * activity must keep this string in step.
   */
  @InjectedFieldSignature("com.dramebex.hole19.ui.community.groups.edit.EditGroupActivity.imagePicker")
  public static void injectImagePicker(EditGroupActivity instance, RxImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }
}
