/*
 * Supplies UpdatePostLikeStateUseCase instances whose single dependency is the version-2
 * activities API. get() reads activitiesApiV2Provider and hands the value to newInstance, which
 * only calls the constructor.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePostLikeStateUseCase_Factory implements Factory<UpdatePostLikeStateUseCase> {
  public final Provider<ActivitiesAPIV2> activitiesApiV2Provider;

  public UpdatePostLikeStateUseCase_Factory(Provider<ActivitiesAPIV2> activitiesApiV2Provider) {
    this.activitiesApiV2Provider = activitiesApiV2Provider;
  }

  @Override
  public UpdatePostLikeStateUseCase get() {
    return newInstance(activitiesApiV2Provider.get());
  }

  public static UpdatePostLikeStateUseCase_Factory create(
      Provider<ActivitiesAPIV2> activitiesApiV2Provider) {
    return new UpdatePostLikeStateUseCase_Factory(activitiesApiV2Provider);
  }

  public static UpdatePostLikeStateUseCase newInstance(ActivitiesAPIV2 activitiesApiV2) {
    return new UpdatePostLikeStateUseCase(activitiesApiV2);
  }
}
