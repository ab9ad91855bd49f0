/*
 * Builds CourseProfileItemViewPresenter objects for Dagger. get() takes a UserAccountRepository
 * from the stored provider and hands it to newInstance, which calls the presenter's constructor.
 * create wraps a provider in a new factory. Nothing is cached here, so every get() yields a fresh
 * presenter.
 */
package com.dramebex.hole19.uilegacy.courses;

import com.dramebex.hole19.data.repository.UserAccountRepository;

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
    "rawtypes"
})
public final class CourseProfileItemViewPresenter_Factory implements Factory<CourseProfileItemViewPresenter> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public CourseProfileItemViewPresenter_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public CourseProfileItemViewPresenter get() {
    // The repository is resolved on each call rather than at construction, so the provider's own
    // scope decides whether presenters share one repository.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static CourseProfileItemViewPresenter_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new CourseProfileItemViewPresenter_Factory(userAccountRepositoryProvider);
  }

  public static CourseProfileItemViewPresenter newInstance(
      UserAccountRepository userAccountRepository) {
    return new CourseProfileItemViewPresenter(userAccountRepository);
  }
}
