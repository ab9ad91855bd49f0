/*
 * Supplies the constant true that marks MoreViewModel's class key in Hilt's view-model key set.
 * The factory holds no state, so create() always hands back the one instance kept in
 * InstanceHolder, and get() boxes the static provide() result.
 */
package com.dramebex.hole19.ui.home.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public MoreViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public MoreViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The value is fixed at true; the map entry under the MoreViewModel key is what the key set
   * carries.
   */
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final MoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
