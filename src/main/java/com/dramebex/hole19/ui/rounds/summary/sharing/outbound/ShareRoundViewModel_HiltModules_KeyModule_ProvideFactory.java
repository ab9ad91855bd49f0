/*
 * Dagger factory for KeyModule's provide binding, which always yields true for the
 * ShareRoundViewModel key-set entry. get delegates to the static provide method. create returns
 * the one shared instance held by InstanceHolder, since the factory has no state.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareRoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ShareRoundViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The argument is ignored. This is the constructor InstanceHolder uses to build the shared
  // instance.
  public ShareRoundViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareRoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // Holder idiom: the JVM initializes INSTANCE on first access to this nested class, lazily and
  // thread-safely, without explicit locking.
  public static final class InstanceHolder {
    public static final ShareRoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareRoundViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
