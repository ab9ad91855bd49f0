/*
 * Supplies the key module's marker value through the Factory interface; the value is always true.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateChallengeEditDateParamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide(), which delegates to the module method rather than
    // repeating its value.
    return provide();
  }

  public static CreateChallengeEditDateParamViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // One stateless instance serves all callers, created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateChallengeEditDateParamViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CreateChallengeEditDateParamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateChallengeEditDateParamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
