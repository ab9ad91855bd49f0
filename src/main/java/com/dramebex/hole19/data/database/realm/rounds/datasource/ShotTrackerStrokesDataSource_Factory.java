/*
 * Dagger Factory for ShotTrackerStrokesDataSource, whose only dependency is a RealmWrapper. The
 * factory stores a provider instead of a wrapper. Each get asks that provider for a wrapper and
 * builds a new data source from it through newInstance.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource;

import com.dramebex.hole19.data.database.realm.RealmWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShotTrackerStrokesDataSource_Factory implements Factory<ShotTrackerStrokesDataSource> {
  private final Provider<RealmWrapper> realmWrapperProvider;

  public ShotTrackerStrokesDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public ShotTrackerStrokesDataSource get() {
    // Builds a new data source on every call, using whatever wrapper the provider returns at that
    // moment.
    return newInstance(realmWrapperProvider.get());
  }

  public static ShotTrackerStrokesDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ShotTrackerStrokesDataSource_Factory(realmWrapperProvider);
  }

  // Direct path for callers that already hold a RealmWrapper and do not need a provider.
  public static ShotTrackerStrokesDataSource newInstance(RealmWrapper realmWrapper) {
    return new ShotTrackerStrokesDataSource(realmWrapper);
  }
}
