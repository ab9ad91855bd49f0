/*
 * Holds the class-name key that KeyModule uses for RoundLobbyViewModel; the string must equal that
 * class's fully qualified name.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundLobbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.lobby.RoundLobbyViewModel";

  @KeepFieldType
  public static RoundLobbyViewModel keepFieldType;
}
