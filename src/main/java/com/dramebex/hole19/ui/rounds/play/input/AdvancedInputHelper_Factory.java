/*
 * Dagger factory for AdvancedInputHelper, which takes no dependencies, so create() hands out one
 * shared factory while get() and newInstance() build a new helper on every call.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvancedInputHelper_Factory implements Factory<AdvancedInputHelper> {
  public AdvancedInputHelper_Factory() {
  }

  @Override
  public AdvancedInputHelper get() {
    return newInstance();
  }

  public static AdvancedInputHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvancedInputHelper newInstance() {
    return new AdvancedInputHelper();
  }

  public AdvancedInputHelper_Factory(int marker) {
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once and only when
   * create() is first called.
   */
  public static final class InstanceHolder {
    public static final AdvancedInputHelper_Factory INSTANCE = new AdvancedInputHelper_Factory();
  }
}
