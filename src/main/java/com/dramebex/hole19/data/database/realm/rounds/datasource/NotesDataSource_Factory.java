/*
 * Dagger factory that makes NotesDataSource objects. It stores a RealmWrapper provider from
 * create, and each get call resolves it and builds a new data source through newInstance.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource;

import com.dramebex.hole19.data.database.realm.RealmWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotesDataSource_Factory implements Factory<NotesDataSource> {
  /**
   * Resolved once per get call.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private NotesDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public NotesDataSource get() {
    // No instance is kept; two calls give two NotesDataSource objects.
    return newInstance(realmWrapperProvider.get());
  }

  public static NotesDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider) {
    return new NotesDataSource_Factory(realmWrapperProvider);
  }

  /**
   * Can be called directly when a RealmWrapper is already at hand.
   */
  public static NotesDataSource newInstance(RealmWrapper realmWrapper) {
    return new NotesDataSource(realmWrapper);
  }
}
