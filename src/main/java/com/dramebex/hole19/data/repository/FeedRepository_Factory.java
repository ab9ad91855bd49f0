/*
 * Creates FeedRepository objects from an ActivitiesAPIV2 network interface and two realm-backed
 * social data sources, one for posts and one for post bundles. The factory holds a provider for
 * each, asks all three for values whenever get runs, and passes them in constructor order to
 * newInstance. Since the factory keeps no repository, repeated get calls construct repeated
 * repositories.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource;
import com.dramebex.hole19.data.database.realm.social.datasource.PostsDataSource;
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<ActivitiesAPIV2> activitiesAPIV2Provider;

  private final Provider<PostsDataSource> postsDataSourceProvider;

  /**
   * The two data sources have distinct types, so swapping their positional arguments in
   * newInstance would not compile.
   */
  private final Provider<PostsBundleDataSource> postsBundleDataSourceProvider;

  private FeedRepository_Factory(Provider<ActivitiesAPIV2> activitiesAPIV2Provider,
      Provider<PostsDataSource> postsDataSourceProvider,
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider) {
    this.activitiesAPIV2Provider = activitiesAPIV2Provider;
    this.postsDataSourceProvider = postsDataSourceProvider;
    this.postsBundleDataSourceProvider = postsBundleDataSourceProvider;
  }

  @Override
  public FeedRepository get() {
    // Providers are resolved lazily here rather than at create time, so nothing is built until a
    // repository is requested.
    return newInstance(activitiesAPIV2Provider.get(), postsDataSourceProvider.get(), postsBundleDataSourceProvider.get());
  }

  public static FeedRepository_Factory create(Provider<ActivitiesAPIV2> activitiesAPIV2Provider,
      Provider<PostsDataSource> postsDataSourceProvider,
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider) {
    return new FeedRepository_Factory(activitiesAPIV2Provider, postsDataSourceProvider, postsBundleDataSourceProvider);
  }

  public static FeedRepository newInstance(ActivitiesAPIV2 activitiesAPIV2,
      PostsDataSource postsDataSource, PostsBundleDataSource postsBundleDataSource) {
    return new FeedRepository(activitiesAPIV2, postsDataSource, postsBundleDataSource);
  }
}
