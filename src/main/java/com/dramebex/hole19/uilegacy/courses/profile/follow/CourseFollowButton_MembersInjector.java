/*
 * Fills the presenter field of a CourseFollowButton. injectMembers takes a presenter from the
 * provider and passes it to injectPresenter, which assigns the field directly, so that field has
 * to stay non-private and visible from this package.
 */
package com.dramebex.hole19.uilegacy.courses.profile.follow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseFollowButton_MembersInjector implements MembersInjector<CourseFollowButton> {
  public final Provider<CourseFollowButtonPresenter> presenterProvider;

  public CourseFollowButton_MembersInjector(
      Provider<CourseFollowButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseFollowButton> create(
      Provider<CourseFollowButtonPresenter> presenterProvider) {
    return new CourseFollowButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseFollowButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.uilegacy.courses.profile.follow.CourseFollowButton.presenter")
  public static void injectPresenter(CourseFollowButton instance,
      CourseFollowButtonPresenter presenter) {
    // Overwrites any presenter already set, so calling injectMembers twice replaces the first
    // presenter with a new one from the provider.
    instance.presenter = presenter;
  }
}
