/*
 * Supplies KeyModule's boolean key-set entry as one shared, stateless factory. create always
 * returns the single instance held in InstanceHolder, which is built when that nested class is
 * first used. get delegates to the static provide, which returns true.
 */
package com.dramebex.hole19.ui.handicapcalculator.score;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HandicapCalculatorAddScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public HandicapCalculatorAddScoreViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  // The int argument is ignored; this constructor only gives InstanceHolder a separate way to
  // build the shared instance.
  public HandicapCalculatorAddScoreViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static HandicapCalculatorAddScoreViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final HandicapCalculatorAddScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandicapCalculatorAddScoreViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
