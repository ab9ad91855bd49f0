/*
 * Dagger factory that builds UpdatePostLocallyUseCase with a PostsDataSource as its only
 * dependency, read through a Provider stored at construction. Unlike the remote feed and comment
 * factories, this one injects no network API.
 */
package com.dramebex.hole19.domain.social.usecases.feed;

import com.dramebex.hole19.data.database.realm.social.datasource.PostsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePostLocallyUseCase_Factory implements Factory<UpdatePostLocallyUseCase> {
  public final Provider<PostsDataSource> postsDataSourceProvider;

  public UpdatePostLocallyUseCase_Factory(Provider<PostsDataSource> postsDataSourceProvider) {
    this.postsDataSourceProvider = postsDataSourceProvider;
  }

  @Override
  public UpdatePostLocallyUseCase get() {
    // Each call resolves the data source and wraps it in a new use case.
    return newInstance(postsDataSourceProvider.get());
  }

  public static UpdatePostLocallyUseCase_Factory create(
      Provider<PostsDataSource> postsDataSourceProvider) {
    return new UpdatePostLocallyUseCase_Factory(postsDataSourceProvider);
  }

  /**
   * Builds the use case from a data source the caller already holds.
   */
  public static UpdatePostLocallyUseCase newInstance(PostsDataSource postsDataSource) {
    return new UpdatePostLocallyUseCase(postsDataSource);
  }
}
