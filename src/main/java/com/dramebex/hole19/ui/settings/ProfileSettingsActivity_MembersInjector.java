/*
 * Fills the three dependency fields of a ProfileSettingsActivity from Dagger providers. The
 * providers are stored at construction, either directly or through create, and nothing is
 * requested from them until injectMembers runs. Each injectMembers call takes one value from every
 * provider and writes it into the activity. Push-notification analytics is assigned directly,
 * while the image picker and round preferences go through static helpers that can also set just
 * their own field.
 */
package com.dramebex.hole19.ui.settings;

import com.dramebex.hole19.common.ui.image.FlowImagePicker;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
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
public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  public final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public final Provider<FlowImagePicker> imagePickerProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  // Only stores the providers, so building the injector resolves no dependency and cannot fail on
  // a missing one.
  public ProfileSettingsActivity_MembersInjector(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  // Static entry point with the same effect as the constructor.
  public static MembersInjector<ProfileSettingsActivity> create(
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<FlowImagePicker> imagePickerProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new ProfileSettingsActivity_MembersInjector(pushNotificationAnalyticsProvider, imagePickerProvider, roundPreferencesProvider);
  }

  // Calls get() on each provider once per call. Whether two activities share an instance therefore
  // depends on how each provider is bound, not on this class.
  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    // Written inline because this field has no static helper here, unlike the two fields below.
    instance.pushNotificationAnalytics = pushNotificationAnalyticsProvider.get();
    injectImagePicker(instance, imagePickerProvider.get());
    injectRoundPreferences(instance, roundPreferencesProvider.get());
  }

  // Lets a caller set imagePicker alone. The annotation records the full name of the target field.
  @InjectedFieldSignature("com.dramebex.hole19.ui.settings.ProfileSettingsActivity.imagePicker")
  public static void injectImagePicker(ProfileSettingsActivity instance, FlowImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  // Same pattern as injectImagePicker, applied to the roundPreferences field.
  @InjectedFieldSignature("com.dramebex.hole19.ui.settings.ProfileSettingsActivity.roundPreferences")
  public static void injectRoundPreferences(ProfileSettingsActivity instance,
      PhoneRoundPreferences roundPreferences) {
    instance.roundPreferences = roundPreferences;
  }
}
