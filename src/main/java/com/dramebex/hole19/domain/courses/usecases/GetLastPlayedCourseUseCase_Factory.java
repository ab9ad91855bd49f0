/*
 * Produces GetLastPlayedCourseUseCase instances that read from a RoundMetadataDataSource in the
 * Realm rounds package. There is only one dependency. get() asks the stored provider for the data
 * source and passes it to newInstance, which returns a new use case each time. In this wiring, no
 * repository sits between the use case and the data source.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource;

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
public final class GetLastPlayedCourseUseCase_Factory implements Factory<GetLastPlayedCourseUseCase> {
  // This is the factory's only state, and it is final, so the data source binding cannot be
  // swapped after the factory is built.
  public final Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider;

  public GetLastPlayedCourseUseCase_Factory(
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    this.roundMetadataDataSourceProvider = roundMetadataDataSourceProvider;
  }

  @Override
  public GetLastPlayedCourseUseCase get() {
    return newInstance(roundMetadataDataSourceProvider.get());
  }

  public static GetLastPlayedCourseUseCase_Factory create(
      Provider<RoundMetadataDataSource> roundMetadataDataSourceProvider) {
    return new GetLastPlayedCourseUseCase_Factory(roundMetadataDataSourceProvider);
  }

  // This builds the use case from a data source already in hand, skipping the provider lookup.
  public static GetLastPlayedCourseUseCase newInstance(
      RoundMetadataDataSource roundMetadataDataSource) {
    return new GetLastPlayedCourseUseCase(roundMetadataDataSource);
  }
}
