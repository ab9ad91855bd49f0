/*
 * Factory for KeyModule's key-set entry, and it always yields true. create() returns one shared
 * instance that InstanceHolder builds when that class is first initialized. Both get() and
 * provide() delegate to KeyModule.provide().
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore;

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
public final class AddScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AddScoreViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored. It only gives InstanceHolder a separate constructor to call.
  public AddScoreViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static AddScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddScoreViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddScoreViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
