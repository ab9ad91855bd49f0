/*
 * Builds UpdateCourseMappingUseCase instances for Dagger from a provider of
 * CourseMappingRequestsAPI. Each get call resolves the provider and passes the API to newInstance,
 * which calls the use case constructor directly. create wraps a given provider in a new factory.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update;

import com.dramebex.hole19.data.network.apis.CourseMappingRequestsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCourseMappingUseCase_Factory implements Factory<UpdateCourseMappingUseCase> {
  public final Provider<CourseMappingRequestsAPI> courseMappingRequestsAPIProvider;

  public UpdateCourseMappingUseCase_Factory(
      Provider<CourseMappingRequestsAPI> courseMappingRequestsAPIProvider) {
    this.courseMappingRequestsAPIProvider = courseMappingRequestsAPIProvider;
  }

  @Override
  public UpdateCourseMappingUseCase get() {
    // The API is taken from the provider here, once per requested use case, not when the factory
    // is constructed.
    return newInstance(courseMappingRequestsAPIProvider.get());
  }

  public static UpdateCourseMappingUseCase_Factory create(
      Provider<CourseMappingRequestsAPI> courseMappingRequestsAPIProvider) {
    return new UpdateCourseMappingUseCase_Factory(courseMappingRequestsAPIProvider);
  }

  public static UpdateCourseMappingUseCase newInstance(
      CourseMappingRequestsAPI courseMappingRequestsAPI) {
    return new UpdateCourseMappingUseCase(courseMappingRequestsAPI);
  }
}
