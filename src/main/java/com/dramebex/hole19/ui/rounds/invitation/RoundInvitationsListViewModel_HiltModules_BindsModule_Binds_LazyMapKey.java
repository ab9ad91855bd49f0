/*
 * Holds the fully qualified ViewModel class name used as the lazy map key for the BindsModule
 * binding. keepFieldType is typed as the ViewModel so that, when shrinking renames classes, the
 * class stays referenced and the name string is updated to match.
 */
package com.dramebex.hole19.ui.rounds.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundInvitationsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static RoundInvitationsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.invitation.RoundInvitationsListViewModel";
}
