/*
 * Supplies the KeyModule key-set value to Dagger: get and provide both forward to
 * KeyModule.provide, and create hands out the single shared instance from InstanceHolder.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareRoundScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ShareRoundScoreViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is ignored; it only gives InstanceHolder a constructor separate from the
   * public no-argument one.
   */
  public ShareRoundScoreViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareRoundScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareRoundScoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and Java class
   * initialization makes sure there is one shared instance.
   */
  public static final class InstanceHolder {
    public static final ShareRoundScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareRoundScoreViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
