/*
 * Fills three injected fields of CreatePostActivity from providers: push-notification analytics,
 * an image picker and an image file writer. injectMembers resolves each provider once per call and
 * assigns the result. The two static inject methods let other code set a single field from a value
 * it already has. The writer is requested under the name internalCacheImageWriter, so the graph
 * must bind an ImageFileWriter with that qualifier.
 */
package com.dramebex.hole19.ui.social.posts.create;

import com.dramebex.hole19.common.ui.image.FlowImagePicker;
import com.dramebex.hole19.system.pushnotifications.PushNotificationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.core.files.ImageFileWriter;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<FlowImagePicker> imagePickerProvider;

  public final Provider<ImageFileWriter> imageFileWriterProvider;

  public CreatePostActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider,
      Provider<ImageFileWriter> imageFileWriterProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.imageFileWriterProvider = imageFileWriterProvider;
  }

  public static MembersInjector<CreatePostActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider,
      Provider<ImageFileWriter> imageFileWriterProvider) {
    return new CreatePostActivity_MembersInjector(pushNotificationAnalyticsProvider, imagePickerProvider, imageFileWriterProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // This field is assigned directly. The other two go through injectImagePicker and
    // injectImageFileWriter, which perform the same plain assignment.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectImagePicker(instance, imagePickerProvider.get());
    injectImageFileWriter(instance, imageFileWriterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.social.posts.create.CreatePostActivity.imagePicker")
  public static void injectImagePicker(CreatePostActivity instance, FlowImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.social.posts.create.CreatePostActivity.imageFileWriter")
  @Named("internalCacheImageWriter")
  public static void injectImageFileWriter(CreatePostActivity instance,
      ImageFileWriter imageFileWriter) {
    instance.imageFileWriter = imageFileWriter;
  }
}
