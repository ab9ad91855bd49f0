/*
 * Supplies the constant true stored in the KeySet map entry for RedeemCodeViewModel. Both get and
 * the static provide return that value without reading any state, and create always hands out one
 * shared instance.
 */
package com.dramebex.hole19.ui.premium.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; this constructor is used only to build the shared INSTANCE.
  public RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // The holder class delays building INSTANCE until create first reads it, and every later create
  // call returns that same object.
  public static final class InstanceHolder {
    public static final RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
