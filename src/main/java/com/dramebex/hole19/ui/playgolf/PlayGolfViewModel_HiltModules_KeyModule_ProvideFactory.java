/*
 * Supplies the constant true marker for the PlayGolfViewModel key-set entry. One shared factory
 * object is kept in a nested holder class.
 */
package com.dramebex.hole19.ui.playgolf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayGolfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public PlayGolfViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // Takes an int and ignores it. The holder calls this constructor to build the shared instance.
  public PlayGolfViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayGolfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // The JVM initializes this class on first use, so INSTANCE is built when it is first read, which
  // create does. Every later create call returns that same object.
  public static final class InstanceHolder {
    public static final PlayGolfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayGolfViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
