/*
 * Holds the fully qualified ViewModel class name used as the lazy map key for the KeyModule
 * binding. keepFieldType keeps the class referenced, so the name string stays in step with the
 * class when shrinking renames it.
 */
package com.dramebex.hole19.ui.rounds.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundInvitationsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static RoundInvitationsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.invitation.RoundInvitationsListViewModel";
}
