/*
 * Sets the permissionsProvider field of a UserProfileFragment from a Dagger provider. create wraps
 * the provider, injectMembers pulls one PhonePermissionsProvider from it and hands it to the
 * static setter, and the setter writes the field directly.
 */
package com.dramebex.hole19.ui.user.profile;

import com.dramebex.hole19.system.permissions.PhonePermissionsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  public final Provider<PhonePermissionsProvider> permissionsProvider;

  public UserProfileFragment_MembersInjector(
      Provider<PhonePermissionsProvider> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<PhonePermissionsProvider> permissionsProvider) {
    return new UserProfileFragment_MembersInjector(permissionsProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one instance
    // depends on how it is bound.
    injectPermissionsProvider(instance, permissionsProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.user.profile.UserProfileFragment.permissionsProvider")
  public static void injectPermissionsProvider(UserProfileFragment instance,
      PhonePermissionsProvider permissionsProvider) {
    // This direct assignment needs the fragment's field to be visible from this package.
    instance.permissionsProvider = permissionsProvider;
  }
}
