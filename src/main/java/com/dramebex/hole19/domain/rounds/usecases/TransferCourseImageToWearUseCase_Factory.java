/*
 * Dagger factory for TransferCourseImageToWearUseCase. It combines a course image file manager, a
 * Wearable DataClient and the app's flow dispatchers. create only stores the three providers. Each
 * get call resolves them in declared order and builds a fresh use case through newInstance.
 * Sharing of the client or dispatchers between use cases depends only on how their providers are
 * bound, not on this factory.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.google.android.gms.wearable.DataClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.flow.H19FlowDispatchers;
import hole19.sharedLegacy.utils.files.CourseImageFileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferCourseImageToWearUseCase_Factory implements Factory<TransferCourseImageToWearUseCase> {
  public final Provider<CourseImageFileManager> courseImageFileManagerProvider;

  public final Provider<DataClient> dataClientProvider;

  /**
   * Unlike the other two providers, this one supplies H19FlowDispatchers from the app's core flow
   * package rather than a file or Wearable API object.
   */
  public final Provider<H19FlowDispatchers> dispatchersProvider;

  public TransferCourseImageToWearUseCase_Factory(
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<DataClient> dataClientProvider, Provider<H19FlowDispatchers> dispatchersProvider) {
    this.courseImageFileManagerProvider = courseImageFileManagerProvider;
    this.dataClientProvider = dataClientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TransferCourseImageToWearUseCase get() {
    // The file manager, data client and dispatchers are obtained in that order, one call each. A
    // failure in any provider stops construction before the use case exists.
    return newInstance(courseImageFileManagerProvider.get(), dataClientProvider.get(), dispatchersProvider.get());
  }

  public static TransferCourseImageToWearUseCase_Factory create(
      Provider<CourseImageFileManager> courseImageFileManagerProvider,
      Provider<DataClient> dataClientProvider, Provider<H19FlowDispatchers> dispatchersProvider) {
    return new TransferCourseImageToWearUseCase_Factory(courseImageFileManagerProvider, dataClientProvider, dispatchersProvider);
  }

  /**
   * The parameter order here must match the use case constructor, since the arguments are
   * forwarded unchanged.
   */
  public static TransferCourseImageToWearUseCase newInstance(
      CourseImageFileManager courseImageFileManager, DataClient dataClient,
      H19FlowDispatchers dispatchers) {
    return new TransferCourseImageToWearUseCase(courseImageFileManager, dataClient, dispatchers);
  }
}
