/*
 * Builds SocialRepository instances for dependency injection from seven dependency providers. The
 * constructor is private, so a factory can only be obtained through create(). get() resolves every
 * provider and passes the results to newInstance(), which forwards them to the repository
 * constructor in the same order.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.social.datasource.SuggestedFriendDataSource;
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;
import com.dramebex.hole19.data.network.apis.RoundsAPIV4;
import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.network.apis.UserAPIV3;
import com.dramebex.hole19.data.protostore.CachedUserProtoStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded here, and get() caches nothing, so each call builds a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialRepository_Factory implements Factory<SocialRepository> {
  /**
   * Each field holds one provider captured at construction. None of them is looked up until get()
   * runs.
   */
  private final Provider<UserAPIV2> userAPIV2Provider;

  private final Provider<UserAPIV3> userAPIV3Provider;

  private final Provider<ActivitiesAPIV2> activitiesAPIV2Provider;

  private final Provider<CachedUserProtoStoreManager> cachedUserProtoStoreManagerProvider;

  private final Provider<SuggestedFriendDataSource> suggestedFriendDataSourceProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<RoundsAPIV4> roundsAPIV4Provider;

  /**
   * Private, so instances come only through create(). Each provider is stored as given, with no
   * null check here.
   */
  private SocialRepository_Factory(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAPIV3> userAPIV3Provider, Provider<ActivitiesAPIV2> activitiesAPIV2Provider,
      Provider<CachedUserProtoStoreManager> cachedUserProtoStoreManagerProvider,
      Provider<SuggestedFriendDataSource> suggestedFriendDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundsAPIV4> roundsAPIV4Provider) {
    this.userAPIV2Provider = userAPIV2Provider;
    this.userAPIV3Provider = userAPIV3Provider;
    this.activitiesAPIV2Provider = activitiesAPIV2Provider;
    this.cachedUserProtoStoreManagerProvider = cachedUserProtoStoreManagerProvider;
    this.suggestedFriendDataSourceProvider = suggestedFriendDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundsAPIV4Provider = roundsAPIV4Provider;
  }

  @Override
  public SocialRepository get() {
    // Java evaluates these provider calls left to right in constructor-argument order. Any side
    // effects of building a dependency therefore happen in that order, once per get().
    return newInstance(userAPIV2Provider.get(), userAPIV3Provider.get(), activitiesAPIV2Provider.get(), cachedUserProtoStoreManagerProvider.get(), suggestedFriendDataSourceProvider.get(), userAccountRepositoryProvider.get(), roundsAPIV4Provider.get());
  }

  public static SocialRepository_Factory create(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAPIV3> userAPIV3Provider, Provider<ActivitiesAPIV2> activitiesAPIV2Provider,
      Provider<CachedUserProtoStoreManager> cachedUserProtoStoreManagerProvider,
      Provider<SuggestedFriendDataSource> suggestedFriendDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundsAPIV4> roundsAPIV4Provider) {
    return new SocialRepository_Factory(userAPIV2Provider, userAPIV3Provider, activitiesAPIV2Provider, cachedUserProtoStoreManagerProvider, suggestedFriendDataSourceProvider, userAccountRepositoryProvider, roundsAPIV4Provider);
  }

  /**
   * Lets callers build the repository from already-resolved dependencies, bypassing the providers.
   * All seven parameter types differ, so passing the arguments in the wrong order fails to compile
   * rather than miswiring the repository.
   */
  public static SocialRepository newInstance(UserAPIV2 userAPIV2, UserAPIV3 userAPIV3,
      ActivitiesAPIV2 activitiesAPIV2, CachedUserProtoStoreManager cachedUserProtoStoreManager,
      SuggestedFriendDataSource suggestedFriendDataSource,
      UserAccountRepository userAccountRepository, RoundsAPIV4 roundsAPIV4) {
    return new SocialRepository(userAPIV2, userAPIV3, activitiesAPIV2, cachedUserProtoStoreManager, suggestedFriendDataSource, userAccountRepository, roundsAPIV4);
  }
}
