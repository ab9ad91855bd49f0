/*
 * Builds PolygonRepository for Dagger from three providers: a polygon data source, a
 * CoursesRepository and a course-version data source. get() resolves them in that order and passes
 * them through newInstance() to the constructor. Each call produces a new repository.
 */
package com.dramebex.hole19.data.repository.courses;

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.PolygonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolygonRepository_Factory implements Factory<PolygonRepository> {
  private final Provider<PolygonDataSource> polygonDataSourceProvider;

  /**
   * The same repository type that CoursesRepository_Factory builds and that
   * CourseVersionRepository_Factory also consumes, so it must be obtainable before a
   * PolygonRepository can be made.
   */
  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  private PolygonRepository_Factory(Provider<PolygonDataSource> polygonDataSourceProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    this.polygonDataSourceProvider = polygonDataSourceProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
  }

  @Override
  public PolygonRepository get() {
    // If coursesRepositoryProvider.get() throws, the polygon data source has already been
    // obtained, but the course-version data source is never requested.
    return newInstance(polygonDataSourceProvider.get(), coursesRepositoryProvider.get(), courseVersionDataSourceProvider.get());
  }

  public static PolygonRepository_Factory create(
      Provider<PolygonDataSource> polygonDataSourceProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    return new PolygonRepository_Factory(polygonDataSourceProvider, coursesRepositoryProvider, courseVersionDataSourceProvider);
  }

  /**
   * Direct construction path taking the three dependencies in constructor order. No checks are
   * made on them.
   */
  public static PolygonRepository newInstance(PolygonDataSource polygonDataSource,
      CoursesRepository coursesRepository,
      CourseVersionDataSource courseVersionDataSource) {
    return new PolygonRepository(polygonDataSource, coursesRepository, courseVersionDataSource);
  }
}
