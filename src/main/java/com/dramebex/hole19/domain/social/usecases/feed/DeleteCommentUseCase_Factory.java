/*
 * Dagger factory that builds a DeleteCommentUseCase whose only dependency is an ActivitiesAPIV2,
 * supplied through a Provider held in a field.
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
public final class DeleteCommentUseCase_Factory implements Factory<DeleteCommentUseCase> {
  public final Provider<ActivitiesAPIV2> activitiesAPIProvider;

  public DeleteCommentUseCase_Factory(Provider<ActivitiesAPIV2> activitiesAPIProvider) {
    this.activitiesAPIProvider = activitiesAPIProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    // A new use case is built on every call, around whatever API instance the provider returns at
    // that moment.
    return newInstance(activitiesAPIProvider.get());
  }

  public static DeleteCommentUseCase_Factory create(
      Provider<ActivitiesAPIV2> activitiesAPIProvider) {
    return new DeleteCommentUseCase_Factory(activitiesAPIProvider);
  }

  /**
   * Lets callers pass the API in directly and skip the provider.
   */
  public static DeleteCommentUseCase newInstance(ActivitiesAPIV2 activitiesAPI) {
    return new DeleteCommentUseCase(activitiesAPI);
  }
}
