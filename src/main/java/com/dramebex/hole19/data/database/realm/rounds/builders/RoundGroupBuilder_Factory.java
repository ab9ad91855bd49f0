/*
 * Dagger factory for RoundGroupBuilder, which takes no dependencies, so the factory itself is kept
 * as one shared object.
 */
package com.dramebex.hole19.data.database.realm.rounds.builders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundGroupBuilder_Factory implements Factory<RoundGroupBuilder> {
  @Override
  public RoundGroupBuilder get() {
    // A new RoundGroupBuilder is still made on every call.
    return newInstance();
  }

  public static RoundGroupBuilder_Factory create() {
    // Returns the same factory every time through the holder class below.
    return InstanceHolder.INSTANCE;
  }

  public static RoundGroupBuilder newInstance() {
    return new RoundGroupBuilder();
  }

  public static final class InstanceHolder {
    /**
     * Created only when the holder class is first used, which the JVM's class loading makes lazy
     * and done once.
     */
    static final RoundGroupBuilder_Factory INSTANCE = new RoundGroupBuilder_Factory();

    private InstanceHolder() {}
  }
}
