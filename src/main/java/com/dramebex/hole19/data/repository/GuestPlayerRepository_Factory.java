/*
 * Produces GuestPlayerRepository objects around a GuestPlayerDataSource from the realm rounds
 * package. create stores the provider, and get resolves it and forwards the result to newInstance,
 * which runs the constructor, so every get yields a new repository.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.datasource.GuestPlayerDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestPlayerRepository_Factory implements Factory<GuestPlayerRepository> {
  private final Provider<GuestPlayerDataSource> guestPlayerDataSourceProvider;

  private GuestPlayerRepository_Factory(
      Provider<GuestPlayerDataSource> guestPlayerDataSourceProvider) {
    this.guestPlayerDataSourceProvider = guestPlayerDataSourceProvider;
  }

  @Override
  public GuestPlayerRepository get() {
    // The data source is fetched anew on each call, so repositories share it only if its provider
    // returns a shared one.
    return newInstance(guestPlayerDataSourceProvider.get());
  }

  public static GuestPlayerRepository_Factory create(
      Provider<GuestPlayerDataSource> guestPlayerDataSourceProvider) {
    return new GuestPlayerRepository_Factory(guestPlayerDataSourceProvider);
  }

  public static GuestPlayerRepository newInstance(GuestPlayerDataSource guestPlayerDataSource) {
    return new GuestPlayerRepository(guestPlayerDataSource);
  }
}
