/*
 * Supplies the constant true value that marks ShareScorecardViewModel in Hilt's view-model key
 * set. It offers this in two forms: a Factory<Boolean> whose get() returns Boolean.TRUE, and a
 * static provide() that returns the primitive true.
 */
package com.dramebex.hole19.ui.rounds.summary2.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareScorecardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ShareScorecardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public ShareScorecardViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
  }

  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Returns the single instance held in InstanceHolder, which the JVM creates on first access to
   * that nested class, so every create() call yields the same object.
   */
  public static ShareScorecardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ShareScorecardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareScorecardViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
