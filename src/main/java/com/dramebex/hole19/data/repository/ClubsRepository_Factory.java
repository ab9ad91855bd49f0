/*
 * Builds ClubsRepository from a ClubDataSource, taken from the realm user data-source package, and
 * the UserAPIV2 network interface. create stores the two providers, get resolves them on demand,
 * and newInstance performs the construction.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource;
import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubsRepository_Factory implements Factory<ClubsRepository> {
  private final Provider<ClubDataSource> clubDataSourceProvider;

  private final Provider<UserAPIV2> userAPIV2Provider;

  private ClubsRepository_Factory(Provider<ClubDataSource> clubDataSourceProvider,
      Provider<UserAPIV2> userAPIV2Provider) {
    this.clubDataSourceProvider = clubDataSourceProvider;
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public ClubsRepository get() {
    // The data source is obtained before the API, matching constructor order, and each call
    // returns a newly constructed repository.
    return newInstance(clubDataSourceProvider.get(), userAPIV2Provider.get());
  }

  public static ClubsRepository_Factory create(Provider<ClubDataSource> clubDataSourceProvider,
      Provider<UserAPIV2> userAPIV2Provider) {
    return new ClubsRepository_Factory(clubDataSourceProvider, userAPIV2Provider);
  }

  /**
   * Usable without providers when both dependencies already exist.
   */
  public static ClubsRepository newInstance(ClubDataSource clubDataSource, UserAPIV2 userAPIV2) {
    return new ClubsRepository(clubDataSource, userAPIV2);
  }
}
