/*
 * Builds a CourseUpdateWorker in two steps. The constructor takes only the Context and
 * WorkerParameters, and then the members injector sets the UpdateCoursesUseCase on the new
 * object's field.
 */
package com.dramebex.hole19.uilegacy.courses;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.uilegacy.courses.common.usecases.UpdateCoursesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseUpdateWorker_Factory {
  public final Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider;

  public CourseUpdateWorker_Factory(
      Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider) {
    this.updateCoursesUseCaseProvider = updateCoursesUseCaseProvider;
  }

  /**
   * The use case is fetched from its provider on each call and written after construction, so it
   * is still unset while the worker's constructor runs.
   */
  public CourseUpdateWorker get(Context context, WorkerParameters workerParams) {
    CourseUpdateWorker instance = newInstance(context, workerParams);
    CourseUpdateWorker_MembersInjector.injectUpdateCoursesUseCase(instance, updateCoursesUseCaseProvider.get());
    return instance;
  }

  public static CourseUpdateWorker_Factory create(
      Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider) {
    return new CourseUpdateWorker_Factory(updateCoursesUseCaseProvider);
  }

  public static CourseUpdateWorker newInstance(Context context, WorkerParameters workerParams) {
    return new CourseUpdateWorker(context, workerParams);
  }
}
