/*
 * Supplies RoundStateBroadcaster objects, which need no dependencies, through one shared factory
 * that create() returns from a lazily initialised holder class.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoundStateBroadcaster_Factory implements Factory<RoundStateBroadcaster> {
  public RoundStateBroadcaster_Factory() {
  }

  public RoundStateBroadcaster_Factory(int unused) {
  }

  @Override
  public RoundStateBroadcaster get() {
    // Builds a new broadcaster on every call; the factory itself does not enforce the Singleton
    // scope metadata.
    return newInstance();
  }

  public static RoundStateBroadcaster_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundStateBroadcaster newInstance() {
    return new RoundStateBroadcaster();
  }

  public static final class InstanceHolder {
    public static final RoundStateBroadcaster_Factory INSTANCE = new RoundStateBroadcaster_Factory(0);
  }
}
