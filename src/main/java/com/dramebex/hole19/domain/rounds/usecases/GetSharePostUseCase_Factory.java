package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSharePostUseCase_Factory implements Factory<GetSharePostUseCase> {
  /**
   * This is the only dependency, and its field name drops the V3 that the type name carries.
   */
  public final Provider<ActivitiesAPIV3> activitiesApiProvider;

  public GetSharePostUseCase_Factory(Provider<ActivitiesAPIV3> activitiesApiProvider) {
    this.activitiesApiProvider = activitiesApiProvider;
  }

  @Override
  public GetSharePostUseCase get() {
    // Each call returns a new use case wrapping whatever API instance the provider supplies at
    // that moment.
    return newInstance(activitiesApiProvider.get());
  }

  public static GetSharePostUseCase_Factory create(
      Provider<ActivitiesAPIV3> activitiesApiProvider) {
    return new GetSharePostUseCase_Factory(activitiesApiProvider);
  }

  public static GetSharePostUseCase newInstance(ActivitiesAPIV3 activitiesApi) {
    return new GetSharePostUseCase(activitiesApi);
  }
}
