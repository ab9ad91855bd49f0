/*
 * Supplies RoundUiEventsBroadcaster instances to Dagger through one shared factory object, held in
 * a lazily loaded holder class, whose get builds a new broadcaster with no arguments on each call.
 */
package com.dramebex.hole19.ui.rounds.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class RoundUiEventsBroadcaster_Factory implements Factory<RoundUiEventsBroadcaster> {
  @Override
  public RoundUiEventsBroadcaster get() {
    return newInstance();
  }

  public RoundUiEventsBroadcaster_Factory() {
  }

  public RoundUiEventsBroadcaster_Factory(int ignored) {
  }

  public static RoundUiEventsBroadcaster_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundUiEventsBroadcaster newInstance() {
    return new RoundUiEventsBroadcaster();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so create always returns this same factory; the int
     * constructor argument is ignored.
     */
    public static final RoundUiEventsBroadcaster_Factory INSTANCE = new RoundUiEventsBroadcaster_Factory(0);
  }
}
