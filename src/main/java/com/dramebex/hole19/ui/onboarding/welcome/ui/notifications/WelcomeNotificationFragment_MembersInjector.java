/*
 * Sets the permissions-provider field of a WelcomeNotificationFragment. The injector keeps a
 * provider given at construction or through create. Each injectMembers call takes one value from
 * it and hands that to the static setter, which other code can also call on its own.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.notifications;

import com.dramebex.hole19.system.permissions.PhonePermissionsProvider;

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
public final class WelcomeNotificationFragment_MembersInjector implements MembersInjector<WelcomeNotificationFragment> {
  public final Provider<PhonePermissionsProvider> permissionsProvider;

  public WelcomeNotificationFragment_MembersInjector(
      Provider<PhonePermissionsProvider> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<WelcomeNotificationFragment> create(
      Provider<PhonePermissionsProvider> permissionsProvider) {
    return new WelcomeNotificationFragment_MembersInjector(permissionsProvider);
  }

  @Override
  public void injectMembers(WelcomeNotificationFragment instance) {
    // A fresh get() runs for every fragment injected; whether the same object comes back is
    // decided by the provider's binding.
    injectPermissionsProvider(instance, permissionsProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.onboarding.welcome.ui.notifications.WelcomeNotificationFragment.permissionsProvider")
  public static void injectPermissionsProvider(WelcomeNotificationFragment instance,
      PhonePermissionsProvider permissionsProvider) {
    // Direct field write, so the field has to remain reachable from this package for this line to
    // compile.
    instance.permissionsProvider = permissionsProvider;
  }
}
