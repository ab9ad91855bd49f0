/*
 * Supplies the key-set marker for WhatsNewViewModel as a Factory. get boxes the result of the
 * static provide, which forwards to KeyModule.provide, so every call yields true. create hands out
 * one shared instance stored in InstanceHolder. The JVM initializes that holder only when create
 * first reads it.
 */
package com.dramebex.hole19.ui.whatsnew;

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
public final class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // This static form lets callers read the marker without holding a factory instance.
  public static boolean provide() {
    return WhatsNewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
