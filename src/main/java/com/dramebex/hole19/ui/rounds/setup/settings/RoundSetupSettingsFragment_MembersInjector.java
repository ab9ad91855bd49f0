/*
 * Fills the permissionsProvider field of a RoundSetupSettingsFragment from a
 * PhonePermissionsProvider provider. injectMembers resolves the provider and passes the result to
 * the static injectPermissionsProvider, which assigns the field directly. Because of that direct
 * assignment, the field must stay accessible from this package and keep the name recorded in the
 * signature annotation.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import com.dramebex.hole19.system.permissions.PhonePermissionsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundSetupSettingsFragment_MembersInjector implements MembersInjector<RoundSetupSettingsFragment> {
  public final Provider<PhonePermissionsProvider> permissionsProvider;

  public RoundSetupSettingsFragment_MembersInjector(
      Provider<PhonePermissionsProvider> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<RoundSetupSettingsFragment> create(
      Provider<PhonePermissionsProvider> permissionsProvider) {
    return new RoundSetupSettingsFragment_MembersInjector(permissionsProvider);
  }

  @Override
  public void injectMembers(RoundSetupSettingsFragment instance) {
    // The provider is resolved on each injection, so a fragment injected twice gets whatever
    // instance the provider returns at that time.
    injectPermissionsProvider(instance, permissionsProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettingsFragment.permissionsProvider")
  public static void injectPermissionsProvider(RoundSetupSettingsFragment instance,
      PhonePermissionsProvider permissionsProvider) {
    instance.permissionsProvider = permissionsProvider;
  }
}
