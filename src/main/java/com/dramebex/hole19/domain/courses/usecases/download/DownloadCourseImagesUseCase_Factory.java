/*
 * Provides DownloadCourseImagesUseCase to Dagger from four dependencies: a network client, a
 * course image file manager, a courses repository and a course version repository. The factory
 * keeps one provider per dependency and resolves them only inside get(). get() forwards them in
 * order to newInstance and so to the use case constructor. Each get() returns a new use case, so
 * callers that need one shared instance must rely on scoping outside this class.
 */
package com.dramebex.hole19.domain.courses.usecases.download;

import com.dramebex.hole19.data.network.client.NetworkClient;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.sharedLegacy.utils.files.CourseImageFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadCourseImagesUseCase_Factory implements Factory<DownloadCourseImagesUseCase> {
  /**
   * Held as a provider rather than an instance, so building the factory does not yet create a
   * network client.
   */
  public final Provider<NetworkClient> networkClientProvider;

  public final Provider<CourseImageFileManager> courseImageFileManagerProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public DownloadCourseImagesUseCase_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.networkClientProvider = networkClientProvider;
    this.courseImageFileManagerProvider = courseImageFileManagerProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public DownloadCourseImagesUseCase get() {
    // Four provider lookups run on every call, with the network client first and the course
    // version repository last.
    return newInstance(networkClientProvider.get(), courseImageFileManagerProvider.get(), coursesRepositoryProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static DownloadCourseImagesUseCase_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new DownloadCourseImagesUseCase_Factory(networkClientProvider, courseImageFileManagerProvider, coursesRepositoryProvider, courseVersionRepositoryProvider);
  }

  /**
   * Static path that constructs the use case from concrete objects without any provider lookup.
   */
  public static DownloadCourseImagesUseCase newInstance(NetworkClient networkClient,
      CourseImageFileManager courseImageFileManager, CoursesRepository coursesRepository,
      CourseVersionRepository courseVersionRepository) {
    return new DownloadCourseImagesUseCase(networkClient, courseImageFileManager, coursesRepository, courseVersionRepository);
  }
}
