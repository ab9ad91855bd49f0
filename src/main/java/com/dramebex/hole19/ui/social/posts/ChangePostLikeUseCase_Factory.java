/*
 * Dagger factory that builds a ChangePostLikeUseCase around an ActivitiesAPIV2. create wraps an
 * API provider, and each get call pulls the API from it and hands it to newInstance, which calls
 * the constructor.
 */
package com.dramebex.hole19.ui.social.posts;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePostLikeUseCase_Factory implements Factory<ChangePostLikeUseCase> {
  public final Provider<ActivitiesAPIV2> activitiesApiV2Provider;

  public ChangePostLikeUseCase_Factory(Provider<ActivitiesAPIV2> activitiesApiV2Provider) {
    this.activitiesApiV2Provider = activitiesApiV2Provider;
  }

  @Override
  public ChangePostLikeUseCase get() {
    // The provider is asked again on every call and a new use case is returned each time; nothing
    // is cached in this factory.
    return newInstance(activitiesApiV2Provider.get());
  }

  public static ChangePostLikeUseCase_Factory create(
      Provider<ActivitiesAPIV2> activitiesApiV2Provider) {
    return new ChangePostLikeUseCase_Factory(activitiesApiV2Provider);
  }

  public static ChangePostLikeUseCase newInstance(ActivitiesAPIV2 activitiesApiV2) {
    return new ChangePostLikeUseCase(activitiesApiV2);
  }
}
