/*
 * Holds the fully qualified class name used as BindsModule's lazy class key, together with a field
 * of type LikesListViewModel that is annotated to keep that type.
 */
package com.dramebex.hole19.ui.social.posts.likes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LikesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.posts.likes.LikesListViewModel";

  @KeepFieldType
  public static LikesListViewModel keepFieldType;
}
