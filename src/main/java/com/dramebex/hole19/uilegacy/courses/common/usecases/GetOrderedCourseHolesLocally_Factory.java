/*
 * Supplies GetOrderedCourseHolesLocally instances. get() draws a HoleDataSource from the stored
 * provider and passes it to newInstance, which calls the use case's constructor. create wraps a
 * provider in a new factory, and newInstance can be called directly when a data source is already
 * at hand. Nothing is cached here, so every get() builds a new use case.
 */
package com.dramebex.hole19.uilegacy.courses.common.usecases;

import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource;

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
public final class GetOrderedCourseHolesLocally_Factory implements Factory<GetOrderedCourseHolesLocally> {
  public final Provider<HoleDataSource> holeDataSourceProvider;

  public GetOrderedCourseHolesLocally_Factory(
      Provider<HoleDataSource> holeDataSourceProvider) {
    this.holeDataSourceProvider = holeDataSourceProvider;
  }

  @Override
  public GetOrderedCourseHolesLocally get() {
    return newInstance(holeDataSourceProvider.get());
  }

  public static GetOrderedCourseHolesLocally_Factory create(
      Provider<HoleDataSource> holeDataSourceProvider) {
    return new GetOrderedCourseHolesLocally_Factory(holeDataSourceProvider);
  }

  public static GetOrderedCourseHolesLocally newInstance(HoleDataSource holeDataSource) {
    return new GetOrderedCourseHolesLocally(holeDataSource);
  }
}
