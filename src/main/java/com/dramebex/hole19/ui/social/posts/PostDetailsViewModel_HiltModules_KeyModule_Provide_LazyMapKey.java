/*
 * Holds PostDetailsViewModel's fully qualified name as the key-module map key; the typed field
 * only keeps the class referenced and is never assigned here.
 */
package com.dramebex.hole19.ui.social.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PostDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.posts.PostDetailsViewModel";

  @KeepFieldType
  public static PostDetailsViewModel keepFieldType;
}
