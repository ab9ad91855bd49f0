/*
 * Dagger factory that builds GetPostCommentsUseCase from one ActivitiesAPIV2. This is the same API
 * type that the create-comment and delete-comment factories in this package inject.
 */
package com.dramebex.hole19.domain.social.usecases.feed;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPostCommentsUseCase_Factory implements Factory<GetPostCommentsUseCase> {
  public final Provider<ActivitiesAPIV2> activitiesApiProvider;

  public GetPostCommentsUseCase_Factory(Provider<ActivitiesAPIV2> activitiesApiProvider) {
    this.activitiesApiProvider = activitiesApiProvider;
  }

  @Override
  public GetPostCommentsUseCase get() {
    // Resolves the provider on each call and returns a new use case around the result.
    return newInstance(activitiesApiProvider.get());
  }

  public static GetPostCommentsUseCase_Factory create(
      Provider<ActivitiesAPIV2> activitiesApiProvider) {
    return new GetPostCommentsUseCase_Factory(activitiesApiProvider);
  }

  /**
   * Static path for supplying the API directly, without any Provider.
   */
  public static GetPostCommentsUseCase newInstance(ActivitiesAPIV2 activitiesApi) {
    return new GetPostCommentsUseCase(activitiesApi);
  }
}
