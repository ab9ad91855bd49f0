/*
 * Injects the three fields a PlayGolfFragment needs: a phone permissions provider, a location
 * manager helper and a location permission helper. It takes one value from each stored provider
 * and assigns it straight onto the fragment. The static per-field methods can be called on their
 * own. injectMembers runs all three in a fixed order.
 */
package com.dramebex.hole19.ui.playgolf;

import com.dramebex.hole19.system.permissions.LocationPermissionHelper;
import com.dramebex.hole19.system.permissions.PhonePermissionsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.location.LocationManagerHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayGolfFragment_MembersInjector implements MembersInjector<PlayGolfFragment> {
  // Providers are stored instead of values, so each dependency is obtained when injectMembers runs
  // and not when this injector is built.
  public final Provider<PhonePermissionsProvider> permissionsProvider;

  public final Provider<LocationManagerHelper> locationManagerHelperProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public PlayGolfFragment_MembersInjector(Provider<PhonePermissionsProvider> permissionsProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    this.permissionsProvider = permissionsProvider;
    this.locationManagerHelperProvider = locationManagerHelperProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
  }

  public static MembersInjector<PlayGolfFragment> create(
      Provider<PhonePermissionsProvider> permissionsProvider,
      Provider<LocationManagerHelper> locationManagerHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider) {
    return new PlayGolfFragment_MembersInjector(permissionsProvider, locationManagerHelperProvider, locationPermissionHelperProvider);
  }

  @Override
  public void injectMembers(PlayGolfFragment instance) {
    // Each provider's get is called once per injection, in this order. If a provider throws, the
    // fields after it stay unset on the fragment.
    injectPermissionsProvider(instance, permissionsProvider.get());
    injectLocationManagerHelper(instance, locationManagerHelperProvider.get());
    injectLocationPermissionHelper(instance, locationPermissionHelperProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.playgolf.PlayGolfFragment.permissionsProvider")
  public static void injectPermissionsProvider(PlayGolfFragment instance,
      PhonePermissionsProvider permissionsProvider) {
    // The field is assigned directly from this class, so it cannot be private. Making it private
    // would stop this line from compiling.
    instance.permissionsProvider = permissionsProvider;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.playgolf.PlayGolfFragment.locationManagerHelper")
  public static void injectLocationManagerHelper(PlayGolfFragment instance,
      LocationManagerHelper locationManagerHelper) {
    instance.locationManagerHelper = locationManagerHelper;
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.playgolf.PlayGolfFragment.locationPermissionHelper")
  public static void injectLocationPermissionHelper(PlayGolfFragment instance,
      LocationPermissionHelper locationPermissionHelper) {
    instance.locationPermissionHelper = locationPermissionHelper;
  }
}
