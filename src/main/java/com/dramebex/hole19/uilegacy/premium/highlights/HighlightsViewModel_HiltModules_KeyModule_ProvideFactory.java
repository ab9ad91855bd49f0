/*
 * Factory that returns the KeyModule marker value, boxed as Boolean, under the
 * HiltViewModelMap.KeySet qualifier. It has no state, so create() hands out one shared instance
 * from InstanceHolder, which is built when that holder class is first loaded.
 */
package com.dramebex.hole19.uilegacy.premium.highlights;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HighlightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public HighlightsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public HighlightsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static HighlightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HighlightsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The int argument is ignored, so this behaves the same as the no-argument constructor.
     */
    public static final HighlightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
