/*
 * Supplies FollowingCoursesViewModel objects to Dagger by resolving four dependencies from
 * providers held in fields: the user account repository, the pagination manager, the facilities
 * repository and the SavedStateHandle. create() only stores the providers in a new factory. get()
 * reads each provider once and hands the results to newInstance(), which calls the view model's
 * constructor, so each get() yields a new view model.
 */
package com.dramebex.hole19.ui.social.feed.user.following;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingCoursesViewModel_Factory implements Factory<FollowingCoursesViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<FollowingCoursesPaginationManager> followingCoursesPaginationManagerProvider;

  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public FollowingCoursesViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FollowingCoursesPaginationManager> followingCoursesPaginationManagerProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.followingCoursesPaginationManagerProvider = followingCoursesPaginationManagerProvider;
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FollowingCoursesViewModel get() {
    // All four providers are resolved afresh on every call, in constructor-argument order. That
    // order must match newInstance() and the view model's constructor, because three arguments are
    // repositories or managers that a reordering could mismatch.
    return newInstance(userAccountRepositoryProvider.get(), followingCoursesPaginationManagerProvider.get(), facilitiesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FollowingCoursesViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FollowingCoursesPaginationManager> followingCoursesPaginationManagerProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FollowingCoursesViewModel_Factory(userAccountRepositoryProvider, followingCoursesPaginationManagerProvider, facilitiesRepositoryProvider, savedStateHandleProvider);
  }

  public static FollowingCoursesViewModel newInstance(
      UserAccountRepository userAccountRepository,
      FollowingCoursesPaginationManager followingCoursesPaginationManager,
      FacilitiesRepository facilitiesRepository, SavedStateHandle savedStateHandle) {
    // Direct constructor call that other code can use with already resolved dependencies,
    // bypassing the providers.
    return new FollowingCoursesViewModel(userAccountRepository, followingCoursesPaginationManager, facilitiesRepository, savedStateHandle);
  }
}
