/*
 * Ties the BindsModule map entry's lazy class key to the view model's fully qualified class name.
 * The field of the view model type is annotated so that this type is kept.
 */
package com.dramebex.hole19.ui.challenges.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeInvitePlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ChallengeInvitePlayersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.invite.ChallengeInvitePlayersViewModel";
}
