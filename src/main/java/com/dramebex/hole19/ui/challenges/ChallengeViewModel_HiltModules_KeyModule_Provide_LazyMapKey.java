/*
 * Holds the view model's fully qualified class name as the lazy map key for the key module's
 * entry. The kept field keeps the class referenced so the name stays valid.
 */
package com.dramebex.hole19.ui.challenges;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    public static ChallengeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.ChallengeViewModel";
}
