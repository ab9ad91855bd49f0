/*
 * Dagger factory that builds GetPostItemInfoUseCase from a PostsDataSource and a FeedRepository.
 * Both arrive as Providers kept in fields. Then get resolves the data source and then the
 * repository, and newInstance passes them to the use case constructor in that order.
 */
package com.dramebex.hole19.domain.social.usecases.feed;

import com.dramebex.hole19.data.database.realm.social.datasource.PostsDataSource;
import com.dramebex.hole19.data.repository.FeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPostItemInfoUseCase_Factory implements Factory<GetPostItemInfoUseCase> {
  /**
   * Uses the same PostsDataSource type as UpdatePostLocallyUseCase_Factory. Whether both use cases
   * see the same object depends on how that provider is bound.
   */
  public final Provider<PostsDataSource> postsDataSourceProvider;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public GetPostItemInfoUseCase_Factory(Provider<PostsDataSource> postsDataSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.postsDataSourceProvider = postsDataSourceProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public GetPostItemInfoUseCase get() {
    // Nothing is cached here: every call builds a new use case.
    return newInstance(postsDataSourceProvider.get(), feedRepositoryProvider.get());
  }

  public static GetPostItemInfoUseCase_Factory create(
      Provider<PostsDataSource> postsDataSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new GetPostItemInfoUseCase_Factory(postsDataSourceProvider, feedRepositoryProvider);
  }

  public static GetPostItemInfoUseCase newInstance(PostsDataSource postsDataSource,
      FeedRepository feedRepository) {
    return new GetPostItemInfoUseCase(postsDataSource, feedRepository);
  }
}
