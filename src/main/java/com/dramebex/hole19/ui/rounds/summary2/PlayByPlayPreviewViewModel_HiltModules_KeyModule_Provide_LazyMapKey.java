/*
 * Gives the key-module set entry its string class key, which must match
 * PlayByPlayPreviewViewModel's fully qualified name for the lookups to agree.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PlayByPlayPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    public static PlayByPlayPreviewViewModel keepFieldType;

    public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary2.PlayByPlayPreviewViewModel";

}
