/*
 * Holds SideGamesViewModel's qualified name as the lazy map key for the binds entry, plus a typed
 * field that keeps the class reachable.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SideGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    public static SideGamesViewModel keepFieldType;
    /**
     * Must equal SideGamesViewModel's fully qualified name, or the map lookup by class key finds
     * nothing.
     */
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.sidegames.SideGamesViewModel";
}
