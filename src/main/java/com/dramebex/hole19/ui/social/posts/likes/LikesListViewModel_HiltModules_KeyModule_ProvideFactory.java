/*
 * Dagger factory for KeyModule's Boolean binding. get and the static provide both delegate to
 * KeyModule.provide, so every call returns true. The factory holds no state, so create hands out
 * one shared instance.
 */
package com.dramebex.hole19.ui.social.posts.likes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LikesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public LikesListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public LikesListViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static LikesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches
   * InstanceHolder, and Java's class initialization makes that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final LikesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikesListViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
