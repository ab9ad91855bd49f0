/*
 * Supplies PlayersSetupCache objects to Dagger. create() returns one shared factory held in
 * InstanceHolder, while get() and newInstance() build a new cache on every call. The ScopeMetadata
 * annotation records the activity-retained scope.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayersSetupCache_Factory implements Factory<PlayersSetupCache> {
  public PlayersSetupCache_Factory() {
  }

  public PlayersSetupCache_Factory(int ignored) {
  }

  @Override
  public PlayersSetupCache get() {
    return newInstance();
  }

  public static PlayersSetupCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayersSetupCache newInstance() {
    return new PlayersSetupCache();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded; class initialization makes it a single instance.
     */
    public static final PlayersSetupCache_Factory INSTANCE = new PlayersSetupCache_Factory(0);
  }
}
