/*
 * Supplies FollowingCoursesPaginationManager objects to Dagger by pulling a UserAccountRepository
 * from the held provider and passing it to the manager's constructor. create() only wraps a
 * provider in a new factory, and get() delegates to newInstance(), so each get() call builds a new
 * manager.
 */
package com.dramebex.hole19.ui.social.feed.user.following;

import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingCoursesPaginationManager_Factory implements Factory<FollowingCoursesPaginationManager> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public FollowingCoursesPaginationManager_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public FollowingCoursesPaginationManager get() {
    // The repository provider is read on every call, so the manager receives whatever instance
    // that provider returns at construction time.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static FollowingCoursesPaginationManager_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new FollowingCoursesPaginationManager_Factory(userAccountRepositoryProvider);
  }

  public static FollowingCoursesPaginationManager newInstance(
      UserAccountRepository userAccountRepository) {
    return new FollowingCoursesPaginationManager(userAccountRepository);
  }
}
