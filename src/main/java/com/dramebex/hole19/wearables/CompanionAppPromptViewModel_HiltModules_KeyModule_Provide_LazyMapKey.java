/*
 * Gives the key-set entry the same name-to-class link as the binds module: the string names
 * CompanionAppPromptViewModel, and the typed field keeps that class in the build.
 */
package com.dramebex.hole19.wearables;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CompanionAppPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.wearables.CompanionAppPromptViewModel";

  @KeepFieldType
  public static CompanionAppPromptViewModel keepFieldType;
}
