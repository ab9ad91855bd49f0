/*
 * Dagger factory for RoundDataSource, the one data source here with four dependencies: a
 * RealmWrapper, a Gson instance, a MultiplayerRoundDataSource and a RoundPlayerDataSource. Each is
 * held as a provider passed to create, and get resolves all four and forwards them to newInstance.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource;

import com.google.gson.Gson;
import com.dramebex.hole19.data.database.realm.RealmWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundDataSource_Factory implements Factory<RoundDataSource> {
  private final Provider<RealmWrapper> realmWrapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * May be backed by MultiplayerRoundDataSource_Factory, in which case every get call here also
   * builds a new multiplayer data source.
   */
  private final Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider;

  /**
   * May likewise be backed by RoundPlayerDataSource_Factory, giving a new player data source per
   * get call.
   */
  private final Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider;

  private RoundDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider,
      Provider<Gson> gsonProvider,
      Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider,
      Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
    this.gsonProvider = gsonProvider;
    this.multiplayerRoundDataSourceProvider = multiplayerRoundDataSourceProvider;
    this.roundPlayerDataSourceProvider = roundPlayerDataSourceProvider;
  }

  @Override
  public RoundDataSource get() {
    // Providers are resolved left to right, wrapper, Gson, multiplayer source, then player source,
    // once each per call, and the result is always a new RoundDataSource.
    return newInstance(realmWrapperProvider.get(), gsonProvider.get(), multiplayerRoundDataSourceProvider.get(), roundPlayerDataSourceProvider.get());
  }

  public static RoundDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider,
      Provider<Gson> gsonProvider,
      Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider,
      Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider) {
    return new RoundDataSource_Factory(realmWrapperProvider, gsonProvider, multiplayerRoundDataSourceProvider, roundPlayerDataSourceProvider);
  }

  /**
   * Parameter order must match the RoundDataSource constructor.
   */
  public static RoundDataSource newInstance(RealmWrapper realmWrapper, Gson gson,
      MultiplayerRoundDataSource multiplayerRoundDataSource,
      RoundPlayerDataSource roundPlayerDataSource) {
    return new RoundDataSource(realmWrapper, gson, multiplayerRoundDataSource, roundPlayerDataSource);
  }
}
