/*
 * Supplies CourseFollowersViewModel objects to Dagger from four providers: the pagination manager,
 * the user account repository, the follow-user delegate and a SavedStateHandle. create only stores
 * the providers. get resolves all four and passes them to newInstance, which calls the view model
 * constructor with them in that same order.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.social.FollowUserDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CourseFollowersViewModel_Factory implements Factory<CourseFollowersViewModel> {
  // Each get call asks this provider again, so the view model gets whatever instance the
  // pagination manager binding yields at that moment.
  public final Provider<CourseFollowersPaginationManager> courseFollowersPaginationManagerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseFollowersViewModel_Factory(
      Provider<CourseFollowersPaginationManager> courseFollowersPaginationManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.courseFollowersPaginationManagerProvider = courseFollowersPaginationManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseFollowersViewModel get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no view
    // model is built.
    return newInstance(courseFollowersPaginationManagerProvider.get(), userAccountRepositoryProvider.get(), followUserDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static CourseFollowersViewModel_Factory create(
      Provider<CourseFollowersPaginationManager> courseFollowersPaginationManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseFollowersViewModel_Factory(courseFollowersPaginationManagerProvider, userAccountRepositoryProvider, followUserDelegateProvider, savedStateHandleProvider);
  }

  // The parameter order here must match the CourseFollowersViewModel constructor exactly, since
  // the arguments are forwarded positionally.
  public static CourseFollowersViewModel newInstance(
      CourseFollowersPaginationManager courseFollowersPaginationManager,
      UserAccountRepository userAccountRepository, FollowUserDelegate followUserDelegate,
      SavedStateHandle savedStateHandle) {
    return new CourseFollowersViewModel(courseFollowersPaginationManager, userAccountRepository, followUserDelegate, savedStateHandle);
  }
}
