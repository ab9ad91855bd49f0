/*
 * Links the lazy class-map key for the binds module to CompanionAppPromptViewModel by its fully
 * qualified name. The typed field keeps that class in the build, so the name string still points
 * at it after code shrinking.
 */
package com.dramebex.hole19.wearables;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CompanionAppPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.wearables.CompanionAppPromptViewModel";

  @KeepFieldType
  public static CompanionAppPromptViewModel keepFieldType;
}
