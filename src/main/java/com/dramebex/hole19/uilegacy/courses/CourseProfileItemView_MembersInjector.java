/*
 * Fills CourseProfileItemView's presenter field. injectMembers takes one presenter from the stored
 * provider and passes it to the static injectPresenter, which writes it straight into the field.
 * create wraps a provider in a new injector, and the static setter can also be called directly
 * with a presenter built elsewhere.
 */
package com.dramebex.hole19.uilegacy.courses;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseProfileItemView_MembersInjector implements MembersInjector<CourseProfileItemView> {
  public final Provider<CourseProfileItemViewPresenter> presenterProvider;

  public CourseProfileItemView_MembersInjector(
      Provider<CourseProfileItemViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseProfileItemView> create(
      Provider<CourseProfileItemViewPresenter> presenterProvider) {
    return new CourseProfileItemView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseProfileItemView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.courses.CourseProfileItemView.presenter")
  public static void injectPresenter(CourseProfileItemView instance,
      CourseProfileItemViewPresenter presenter) {
    // This is a direct field write, so presenter must not be private and must be visible from this
    // package.
    instance.presenter = presenter;
  }
}
