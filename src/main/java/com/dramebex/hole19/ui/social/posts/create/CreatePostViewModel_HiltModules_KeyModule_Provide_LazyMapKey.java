/*
 * Same key name and kept field as the BindsModule key holder, here serving KeyModule's entry. Both
 * strings must name CreatePostViewModel so the two map entries agree.
 */
package com.dramebex.hole19.ui.social.posts.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreatePostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.posts.create.CreatePostViewModel";

  @KeepFieldType
  public static CreatePostViewModel keepFieldType;
}
