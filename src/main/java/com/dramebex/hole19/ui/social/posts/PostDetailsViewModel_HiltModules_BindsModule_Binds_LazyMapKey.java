/*
 * Names the binds-module map key as PostDetailsViewModel's fully qualified class name; the typed
 * field is never assigned here and only keeps that class referenced.
 */
package com.dramebex.hole19.ui.social.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PostDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.posts.PostDetailsViewModel";

  @KeepFieldType
  public static PostDetailsViewModel keepFieldType;
}
