/*
 * Supplies FetchUserActivityFeedUseCase instances by reading the ActivitiesAPIV3 provider on each
 * get() and passing the result to newInstance, which only calls the constructor. create is the
 * static entry that wraps the provider into a factory.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchUserActivityFeedUseCase_Factory implements Factory<FetchUserActivityFeedUseCase> {
  public final Provider<ActivitiesAPIV3> activitiesApiProvider;

  public FetchUserActivityFeedUseCase_Factory(Provider<ActivitiesAPIV3> activitiesApiProvider) {
    this.activitiesApiProvider = activitiesApiProvider;
  }

  @Override
  public FetchUserActivityFeedUseCase get() {
    return newInstance(activitiesApiProvider.get());
  }

  public static FetchUserActivityFeedUseCase_Factory create(
      Provider<ActivitiesAPIV3> activitiesApiProvider) {
    return new FetchUserActivityFeedUseCase_Factory(activitiesApiProvider);
  }

  public static FetchUserActivityFeedUseCase newInstance(ActivitiesAPIV3 activitiesApi) {
    return new FetchUserActivityFeedUseCase(activitiesApi);
  }
}
