/*
 * Sets the location-permission helper field of a WelcomeLocationFragment from a provider held by
 * this injector. The provider is fixed when the injector is built, through the constructor or
 * create. Each injectMembers call asks the provider for a helper and passes it to the static
 * setter, which other code can also call on its own for a given fragment.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.location;

import com.dramebex.hole19.system.permissions.LocationPermissionHelper;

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
    "KotlinInternalInJava",
    "cast"
})
public final class WelcomeLocationFragment_MembersInjector implements MembersInjector<WelcomeLocationFragment> {
  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public WelcomeLocationFragment_MembersInjector(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
  }

  public static MembersInjector<WelcomeLocationFragment> create(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    return new WelcomeLocationFragment_MembersInjector(locationPermissionHelperProvider);
  }

  @Override
  public void injectMembers(WelcomeLocationFragment instance) {
    // The provider is asked again on every call, so whether two fragments get the same helper
    // depends on how the provider is bound, not on this class.
    injectLocationPermissionHelper(instance, locationPermissionHelperProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.welcome.ui.location.WelcomeLocationFragment.locationPermissionHelper")
  public static void injectLocationPermissionHelper(WelcomeLocationFragment instance,
      LocationPermissionHelper locationPermissionHelper) {
    // Assigns the field directly, so the field must stay visible from this package; making it
    // private would break this line.
    instance.locationPermissionHelper = locationPermissionHelper;
  }
}
