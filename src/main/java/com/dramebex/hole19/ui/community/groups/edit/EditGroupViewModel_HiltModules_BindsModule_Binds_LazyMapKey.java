/*
 * Holds the view model's fully qualified name as the string key for BindsModule's lazy class-key
 * entry. keepFieldType keeps a typed reference so the name stays tied to that class.
 */
package com.dramebex.hole19.ui.community.groups.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keys used to retrieve values from a {@link dagger.MapKey} annotated annotation.
 */
@IdentifierNameString
@DaggerGenerated
public final class EditGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.community.groups.edit.EditGroupViewModel";

  @KeepFieldType
  public static EditGroupViewModel keepFieldType;
}
