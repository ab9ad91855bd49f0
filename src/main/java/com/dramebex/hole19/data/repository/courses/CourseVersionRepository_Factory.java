/*
 * Supplies CourseVersionRepository to Dagger: create() stores six providers, get() resolves each
 * one, and newInstance() passes the results to the repository constructor. One of the inputs is a
 * CoursesRepository, the type that CoursesRepository_Factory in the same package builds. A
 * course-version repository can therefore only be made when a courses repository can be obtained.
 * No instance is kept between get() calls, so each call returns a fresh repository.
 */
package com.dramebex.hole19.data.repository.courses;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleTeeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.sharedLegacy.utils.files.CourseImageFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseVersionRepository_Factory implements Factory<CourseVersionRepository> {
  private final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<CourseImageFileManager> courseImageFileManagerProvider;

  /**
   * The dependency type is itself called UniqueIdentifierProvider, so this field is a Provider of
   * that type, and get() unwraps only the outer level.
   */
  private final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  private final Provider<HoleDataSource> holeDataSourceProvider;

  private final Provider<HoleTeeDataSource> holeTeeDataSourceProvider;

  /**
   * Reachable only through create(). Fields are assigned in parameter order and are final, so a
   * factory's providers never change after construction.
   */
  private CourseVersionRepository_Factory(
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<HoleDataSource> holeDataSourceProvider,
      Provider<HoleTeeDataSource> holeTeeDataSourceProvider) {
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.courseImageFileManagerProvider = courseImageFileManagerProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.holeDataSourceProvider = holeDataSourceProvider;
    this.holeTeeDataSourceProvider = holeTeeDataSourceProvider;
  }

  @Override
  public CourseVersionRepository get() {
    // Each call resolves all six providers again, in field order. coursesRepositoryProvider.get()
    // runs second, so a failure while obtaining the CoursesRepository ends the call before the
    // image file manager, identifier provider or hole data sources are requested.
    return newInstance(courseVersionDataSourceProvider.get(), coursesRepositoryProvider.get(), courseImageFileManagerProvider.get(), uniqueIdentifierProvider.get(), holeDataSourceProvider.get(), holeTeeDataSourceProvider.get());
  }

  public static CourseVersionRepository_Factory create(
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<HoleDataSource> holeDataSourceProvider,
      Provider<HoleTeeDataSource> holeTeeDataSourceProvider) {
    return new CourseVersionRepository_Factory(courseVersionDataSourceProvider, coursesRepositoryProvider, courseImageFileManagerProvider, uniqueIdentifierProvider, holeDataSourceProvider, holeTeeDataSourceProvider);
  }

  /**
   * Usable directly when the six dependencies are already built. The arguments go to the
   * constructor in the same order, with no checks.
   */
  public static CourseVersionRepository newInstance(
      CourseVersionDataSource courseVersionDataSource, CoursesRepository coursesRepository,
      CourseImageFileManager courseImageFileManager,
      UniqueIdentifierProvider uniqueIdentifierProvider, HoleDataSource holeDataSource,
      HoleTeeDataSource holeTeeDataSource) {
    return new CourseVersionRepository(courseVersionDataSource, coursesRepository, courseImageFileManager, uniqueIdentifierProvider, holeDataSource, holeTeeDataSource);
  }
}
