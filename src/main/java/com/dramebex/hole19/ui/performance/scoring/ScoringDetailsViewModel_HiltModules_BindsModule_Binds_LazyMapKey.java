/*
 * Holds the class-name string that the lazy class key of the BindsModule entry refers to, plus a
 * field typed as ScoringDetailsViewModel that is kept alongside it.
 */
package com.dramebex.hole19.ui.performance.scoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ScoringDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.scoring.ScoringDetailsViewModel";
    @KeepFieldType
    public static ScoringDetailsViewModel keepFieldType;
}
