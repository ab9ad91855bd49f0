/*
 * Names the view model class as a string for BindsModule's lazy class key, while the typed field
 * keeps the class referenced next to that name.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeManageInvitationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsViewModel";

  @KeepFieldType
  public static ChallengeManageInvitationsViewModel keepFieldType;
}
