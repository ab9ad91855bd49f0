/*
 * Supplies KeyModule's boolean key-set entry as a Dagger factory. get() and provide() both forward
 * to KeyModule.provide(), and create() returns one shared instance held by InstanceHolder.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeManageInvitationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ChallengeManageInvitationsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ChallengeManageInvitationsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeManageInvitationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeManageInvitationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the single instance until create() first reads INSTANCE, and
   * JVM class initialization makes that setup happen once, even across threads.
   */
  public static final class InstanceHolder {
    public static final ChallengeManageInvitationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeManageInvitationsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
