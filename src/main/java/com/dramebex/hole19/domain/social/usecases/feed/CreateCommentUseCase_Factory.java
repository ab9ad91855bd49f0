/*
 * Dagger factory that builds a CreateCommentUseCase from an ActivitiesAPIV2 and a
 * UniqueIdentifierProvider, each taken from its own Provider. The constructor, or create, stores
 * the two providers. Then get resolves both and hands them to newInstance, which is the single
 * place where the use case's constructor is called.
 */
package com.dramebex.hole19.domain.social.usecases.feed;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCommentUseCase_Factory implements Factory<CreateCommentUseCase> {
  public final Provider<ActivitiesAPIV2> activitiesAPIProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public CreateCommentUseCase_Factory(Provider<ActivitiesAPIV2> activitiesAPIProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    this.activitiesAPIProvider = activitiesAPIProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // Each call resolves both providers again, the API first and then the identifier provider, and
    // builds a new use case. Whether the two dependencies are shared objects depends on how their
    // providers are bound.
    return newInstance(activitiesAPIProvider.get(), uniqueIdentifierProvider.get());
  }

  public static CreateCommentUseCase_Factory create(
      Provider<ActivitiesAPIV2> activitiesAPIProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    return new CreateCommentUseCase_Factory(activitiesAPIProvider, uniqueIdentifierProvider);
  }

  public static CreateCommentUseCase newInstance(ActivitiesAPIV2 activitiesAPI,
      UniqueIdentifierProvider uniqueIdentifier) {
    return new CreateCommentUseCase(activitiesAPI, uniqueIdentifier);
  }
}
