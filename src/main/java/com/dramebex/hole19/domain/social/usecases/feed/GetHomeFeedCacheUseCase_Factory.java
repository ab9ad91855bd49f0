/*
 * Dagger factory for GetHomeFeedCacheUseCase, which needs three collaborators: a
 * PostsBundleDataSource, a GetHomeFeedRemotelyUseCase and a HomeFeedContentManager. Providers for
 * all three are stored at construction, and get resolves them in that order before passing them to
 * newInstance. The remote use case takes its own ActivitiesAPIV3 and PostsBundleDataSource. When
 * its provider is GetHomeFeedRemotelyUseCase_Factory, resolving it here also resolves those two.
 */
package com.dramebex.hole19.domain.social.usecases.feed;

import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource;
import com.dramebex.hole19.ui.social.feed.home.HomeFeedContentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeFeedCacheUseCase_Factory implements Factory<GetHomeFeedCacheUseCase> {
  public final Provider<PostsBundleDataSource> postsBundleDataSourceProvider;

  /**
   * The cache use case's constructor takes the remote-fetch use case, so that collaborator must be
   * resolvable before get can succeed.
   */
  public final Provider<GetHomeFeedRemotelyUseCase> getHomeFeedRemotelyUseCaseProvider;

  public final Provider<HomeFeedContentManager> homeFeedContentManagerProvider;

  public GetHomeFeedCacheUseCase_Factory(
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider,
      Provider<GetHomeFeedRemotelyUseCase> getHomeFeedRemotelyUseCaseProvider,
      Provider<HomeFeedContentManager> homeFeedContentManagerProvider) {
    this.postsBundleDataSourceProvider = postsBundleDataSourceProvider;
    this.getHomeFeedRemotelyUseCaseProvider = getHomeFeedRemotelyUseCaseProvider;
    this.homeFeedContentManagerProvider = homeFeedContentManagerProvider;
  }

  @Override
  public GetHomeFeedCacheUseCase get() {
    // The argument order must match the use case constructor: bundle data source, then remote use
    // case, then content manager. A new use case comes back from every call.
    return newInstance(postsBundleDataSourceProvider.get(), getHomeFeedRemotelyUseCaseProvider.get(), homeFeedContentManagerProvider.get());
  }

  public static GetHomeFeedCacheUseCase_Factory create(
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider,
      Provider<GetHomeFeedRemotelyUseCase> getHomeFeedRemotelyUseCaseProvider,
      Provider<HomeFeedContentManager> homeFeedContentManagerProvider) {
    return new GetHomeFeedCacheUseCase_Factory(postsBundleDataSourceProvider, getHomeFeedRemotelyUseCaseProvider, homeFeedContentManagerProvider);
  }

  public static GetHomeFeedCacheUseCase newInstance(PostsBundleDataSource postsBundleDataSource,
      GetHomeFeedRemotelyUseCase getHomeFeedRemotelyUseCase,
      HomeFeedContentManager homeFeedContentManager) {
    return new GetHomeFeedCacheUseCase(postsBundleDataSource, getHomeFeedRemotelyUseCase, homeFeedContentManager);
  }
}
