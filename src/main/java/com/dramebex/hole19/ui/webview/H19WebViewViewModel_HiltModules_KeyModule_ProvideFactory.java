/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide, which
 * returns true. The factory holds no state, so create hands out one shared instance from
 * InstanceHolder.
 */
package com.dramebex.hole19.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class H19WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static H19WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return H19WebViewViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization builds INSTANCE once, on first use of this holder, with no explicit
  // locking.
  public static final class InstanceHolder {
    public static final H19WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H19WebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
