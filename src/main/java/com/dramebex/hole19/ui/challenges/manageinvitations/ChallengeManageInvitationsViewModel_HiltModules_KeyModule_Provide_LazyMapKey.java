/*
 * Names the view model class as a string for KeyModule's lazy class key; the typed field keeps the
 * class referenced next to that name, matching BindsModule's key.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeManageInvitationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsViewModel";

  @KeepFieldType
  public static ChallengeManageInvitationsViewModel keepFieldType;
}
