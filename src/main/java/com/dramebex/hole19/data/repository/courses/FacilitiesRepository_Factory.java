/*
 * Constructs FacilitiesRepository for Dagger: create() saves six providers, get() draws one object
 * from each, and newInstance() passes them to the constructor. Besides the course, course-version
 * and facilities data sources, it needs two course APIs, CourseIdentitiesApi and CoursesAPI. It
 * also needs the UserAccountRepository that UserAccountRepository_Factory builds, so getting a
 * FacilitiesRepository requires a user account repository to be obtainable. A new repository is
 * built on every get().
 */
package com.dramebex.hole19.data.repository.courses;

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.FacilitiesDataSource;
import com.dramebex.hole19.data.network.apis.CourseIdentitiesApi;
import com.dramebex.hole19.data.network.apis.CoursesAPI;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacilitiesRepository_Factory implements Factory<FacilitiesRepository> {
  private final Provider<CourseIdentitiesApi> courseIdentitiesApiProvider;

  private final Provider<FacilitiesDataSource> facilitiesDataSourceProvider;

  private final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  private final Provider<CourseDataSource> courseDataSourceProvider;

  /**
   * Comes from the parent package com.dramebex.hole19.data.repository. It is the only dependency
   * here that is a repository rather than a data source or an API.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<CoursesAPI> coursesAPIProvider;

  /**
   * Private, so callers go through create(). The providers are stored unchanged, without null
   * checks.
   */
  private FacilitiesRepository_Factory(Provider<CourseIdentitiesApi> courseIdentitiesApiProvider,
      Provider<FacilitiesDataSource> facilitiesDataSourceProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider,
      Provider<CourseDataSource> courseDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CoursesAPI> coursesAPIProvider) {
    this.courseIdentitiesApiProvider = courseIdentitiesApiProvider;
    this.facilitiesDataSourceProvider = facilitiesDataSourceProvider;
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
    this.courseDataSourceProvider = courseDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.coursesAPIProvider = coursesAPIProvider;
  }

  @Override
  public FacilitiesRepository get() {
    // userAccountRepositoryProvider.get() is the fifth call. If it throws, the identities API and
    // the three data sources have already been requested, but coursesAPIProvider has not.
    return newInstance(courseIdentitiesApiProvider.get(), facilitiesDataSourceProvider.get(), courseVersionDataSourceProvider.get(), courseDataSourceProvider.get(), userAccountRepositoryProvider.get(), coursesAPIProvider.get());
  }

  public static FacilitiesRepository_Factory create(
      Provider<CourseIdentitiesApi> courseIdentitiesApiProvider,
      Provider<FacilitiesDataSource> facilitiesDataSourceProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider,
      Provider<CourseDataSource> courseDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CoursesAPI> coursesAPIProvider) {
    return new FacilitiesRepository_Factory(courseIdentitiesApiProvider, facilitiesDataSourceProvider, courseVersionDataSourceProvider, courseDataSourceProvider, userAccountRepositoryProvider, coursesAPIProvider);
  }

  /**
   * Takes already built dependencies in the same order as the constructor, with
   * CourseIdentitiesApi first and CoursesAPI last.
   */
  public static FacilitiesRepository newInstance(CourseIdentitiesApi courseIdentitiesApi,
      FacilitiesDataSource facilitiesDataSource,
      CourseVersionDataSource courseVersionDataSource, CourseDataSource courseDataSource,
      UserAccountRepository userAccountRepository, CoursesAPI coursesAPI) {
    return new FacilitiesRepository(courseIdentitiesApi, facilitiesDataSource, courseVersionDataSource, courseDataSource, userAccountRepository, coursesAPI);
  }
}
