/*
 * Supplies the constant true that KeyModule adds to the view model key set. One instance suffices,
 * so create returns the shared instance held in InstanceHolder. provide returns the same value
 * without a factory.
 */
package com.dramebex.hole19.ui.social.posts.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreatePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CreatePostViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public CreatePostViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    // Returns the boxed constant, so no new Boolean is allocated per call.
    return Boolean.TRUE;
  }

  public static CreatePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The nested holder defers creating the instance until create first touches it. Class
   * initialization guarantees that creation happens once, even across threads.
   */
  public static final class InstanceHolder {
    public static final CreatePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePostViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
