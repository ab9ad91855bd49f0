/*
 * Factory for the KeyModule key-set entry: get returns whatever KeyModule.provide returns, which
 * is true. create always hands out the single instance in InstanceHolder, which is built when that
 * nested class is first loaded.
 */
package com.dramebex.hole19.ui.challenges.invite;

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
    "KotlinInternalInJava"
})
public final class ChallengeInvitePlayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChallengeInvitePlayersViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ChallengeInvitePlayersViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeInvitePlayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the module method rather than returning a literal, so a change to KeyModule.provide also
  // reaches this factory.
  public static boolean provide() {
    return ChallengeInvitePlayersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ChallengeInvitePlayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeInvitePlayersViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
