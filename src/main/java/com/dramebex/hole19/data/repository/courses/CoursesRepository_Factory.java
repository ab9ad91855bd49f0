/*
 * Creates CoursesRepository for Dagger from eleven dependencies. These mix local greenDAO data
 * sources for course versions, courses, facilities, tees, holes and polygons with network pieces
 * (CoursesApiV3, NetworkClient, the encryption helper and Gson) and the course image file manager.
 * create() captures the providers, get() resolves all eleven, and newInstance() forwards them to
 * the constructor. CourseVersionRepository and PolygonRepository in this package both take a
 * CoursesRepository, so it must be obtainable before either of them can be built. Each get() call
 * constructs a new CoursesRepository.
 */
package com.dramebex.hole19.data.repository.courses;

import com.google.gson.Gson;
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.FacilitiesDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.PolygonDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.TeeDataSource;
import com.dramebex.hole19.data.network.apis.CoursesApiV3;
import com.dramebex.hole19.data.network.client.NetworkClient;
import com.dramebex.hole19.data.network.utils.encryption.H19APIEncryptionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.sharedLegacy.utils.files.CourseImageFileManager;

/**
 * As in the sibling factories, the metadata annotations have no arguments, so no scope or
 * qualifier is attached to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursesRepository_Factory implements Factory<CoursesRepository> {
  private final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  private final Provider<CourseDataSource> courseDataSourceProvider;

  private final Provider<FacilitiesDataSource> facilitiesDataSourceProvider;

  private final Provider<CoursesApiV3> coursesApiV3Provider;

  private final Provider<H19APIEncryptionHelper> h19ApiEncryptionHelperProvider;

  private final Provider<CourseImageFileManager> courseImageFileManagerProvider;

  private final Provider<TeeDataSource> teeDataSourceProvider;

  private final Provider<HoleDataSource> holeDataSourceProvider;

  private final Provider<PolygonDataSource> polygonDataSourceProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Gson arrives through a provider rather than being created here, so the repository uses
   * whichever Gson instance and configuration the graph binds.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The eleven providers are accepted by position. Because Provider is invariant in its type
   * argument and every dependency type here is different, swapping two arguments fails to compile
   * instead of wiring the wrong dependency.
   */
  private CoursesRepository_Factory(Provider<CourseVersionDataSource> courseVersionDataSourceProvider,
      Provider<CourseDataSource> courseDataSourceProvider,
      Provider<FacilitiesDataSource> facilitiesDataSourceProvider,
      Provider<CoursesApiV3> coursesApiV3Provider,
      Provider<H19APIEncryptionHelper> h19ApiEncryptionHelperProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<TeeDataSource> teeDataSourceProvider, Provider<HoleDataSource> holeDataSourceProvider,
      Provider<PolygonDataSource> polygonDataSourceProvider,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
    this.courseDataSourceProvider = courseDataSourceProvider;
    this.facilitiesDataSourceProvider = facilitiesDataSourceProvider;
    this.coursesApiV3Provider = coursesApiV3Provider;
    this.h19ApiEncryptionHelperProvider = h19ApiEncryptionHelperProvider;
    this.courseImageFileManagerProvider = courseImageFileManagerProvider;
    this.teeDataSourceProvider = teeDataSourceProvider;
    this.holeDataSourceProvider = holeDataSourceProvider;
    this.polygonDataSourceProvider = polygonDataSourceProvider;
    this.networkClientProvider = networkClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CoursesRepository get() {
    // The eleven get() calls run left to right, starting with courseVersionDataSourceProvider and
    // ending with gsonProvider. One failing provider aborts the whole call before any later
    // provider is asked.
    return newInstance(courseVersionDataSourceProvider.get(), courseDataSourceProvider.get(), facilitiesDataSourceProvider.get(), coursesApiV3Provider.get(), h19ApiEncryptionHelperProvider.get(), courseImageFileManagerProvider.get(), teeDataSourceProvider.get(), holeDataSourceProvider.get(), polygonDataSourceProvider.get(), networkClientProvider.get(), gsonProvider.get());
  }

  /**
   * Only way to obtain a factory, since the constructor is private. It adds nothing beyond
   * forwarding the providers unchanged.
   */
  public static CoursesRepository_Factory create(
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider,
      Provider<CourseDataSource> courseDataSourceProvider,
      Provider<FacilitiesDataSource> facilitiesDataSourceProvider,
      Provider<CoursesApiV3> coursesApiV3Provider,
      Provider<H19APIEncryptionHelper> h19ApiEncryptionHelperProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<TeeDataSource> teeDataSourceProvider, Provider<HoleDataSource> holeDataSourceProvider,
      Provider<PolygonDataSource> polygonDataSourceProvider,
      Provider<NetworkClient> networkClientProvider, Provider<Gson> gsonProvider) {
    return new CoursesRepository_Factory(courseVersionDataSourceProvider, courseDataSourceProvider, facilitiesDataSourceProvider, coursesApiV3Provider, h19ApiEncryptionHelperProvider, courseImageFileManagerProvider, teeDataSourceProvider, holeDataSourceProvider, polygonDataSourceProvider, networkClientProvider, gsonProvider);
  }

  /**
   * A positional call into the repository constructor. The order here, with TeeDataSource before
   * HoleDataSource and PolygonDataSource, and NetworkClient just before Gson, must match that
   * constructor's parameter list.
   */
  public static CoursesRepository newInstance(
      CourseVersionDataSource courseVersionDataSource, CourseDataSource courseDataSource,
      FacilitiesDataSource facilitiesDataSource, CoursesApiV3 coursesApiV3,
      H19APIEncryptionHelper h19ApiEncryptionHelper,
      CourseImageFileManager courseImageFileManager, TeeDataSource teeDataSource,
      HoleDataSource holeDataSource, PolygonDataSource polygonDataSource,
      NetworkClient networkClient, Gson gson) {
    return new CoursesRepository(courseVersionDataSource, courseDataSource, facilitiesDataSource, coursesApiV3, h19ApiEncryptionHelper, courseImageFileManager, teeDataSource, holeDataSource, polygonDataSource, networkClient, gson);
  }
}
