/*
 * Supplies the always-true Boolean marker for the key-set entry through provide(). The factory is
 * stateless, so create returns the single shared instance from InstanceHolder.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory(int marker) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The int argument is ignored; the JVM builds this instance only when create first loads
     * InstanceHolder.
     */
    public static final CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
