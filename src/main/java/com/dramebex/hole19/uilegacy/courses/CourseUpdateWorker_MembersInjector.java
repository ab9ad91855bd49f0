/*
 * Sets the updateCoursesUseCase field on a CourseUpdateWorker that already exists. injectMembers
 * pulls a value from the held provider and hands it to the static injectUpdateCoursesUseCase.
 * CourseUpdateWorker_Factory also calls that static method directly with its own provider's value,
 * so both paths write the field the same way.
 */
package com.dramebex.hole19.uilegacy.courses;

import com.dramebex.hole19.uilegacy.courses.common.usecases.UpdateCoursesUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourseUpdateWorker_MembersInjector implements MembersInjector<CourseUpdateWorker> {
  public final Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider;

  public CourseUpdateWorker_MembersInjector(
      Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider) {
    this.updateCoursesUseCaseProvider = updateCoursesUseCaseProvider;
  }

  public static MembersInjector<CourseUpdateWorker> create(
      Provider<UpdateCoursesUseCase> updateCoursesUseCaseProvider) {
    return new CourseUpdateWorker_MembersInjector(updateCoursesUseCaseProvider);
  }

  @Override
  public void injectMembers(CourseUpdateWorker instance) {
    injectUpdateCoursesUseCase(instance, updateCoursesUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.courses.CourseUpdateWorker.updateCoursesUseCase")
  public static void injectUpdateCoursesUseCase(CourseUpdateWorker instance,
      UpdateCoursesUseCase updateCoursesUseCase) {
    // A direct field write, so the field must stay accessible from this package; any earlier value
    // is overwritten.
    instance.updateCoursesUseCase = updateCoursesUseCase;
  }
}
