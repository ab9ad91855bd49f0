/*
 * Supplies the constant true for PostDetailsViewModel's key-set entry under the
 * HiltViewModelMap.KeySet qualifier. create() returns one shared factory, and get() boxes the
 * result of the static provide(), so every request yields the same value.
 */
package com.dramebex.hole19.ui.social.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Lazily built on the first create() call; the int constructor behaves like the no-argument
     * one.
     */
    public static final PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
