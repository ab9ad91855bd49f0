/*
 * Supplies the constant true for MyBagViewModel's key-set entry. get calls the static provide.
 * create returns one stateless instance shared through InstanceHolder.
 */
package com.dramebex.hole19.ui.mybag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyBagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public MyBagViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public MyBagViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static MyBagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create call, and returned by every
     * call after that.
     */
    public static final MyBagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBagViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
