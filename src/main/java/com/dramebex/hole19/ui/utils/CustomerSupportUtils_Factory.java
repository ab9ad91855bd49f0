/*
 * Builds CustomerSupportUtils objects by taking a UserAccountRepository from the stored provider
 * on each get() call and passing it to the constructor. The static create method wraps a provider
 * in a new factory, and newInstance builds directly when the caller already holds a repository.
 */
package com.dramebex.hole19.ui.utils;

import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so get() makes a new CustomerSupportUtils on
 * every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CustomerSupportUtils_Factory implements Factory<CustomerSupportUtils> {
  // This provider is queried again on each get(), so every instance receives whatever repository
  // the provider returns at that moment.
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public CustomerSupportUtils_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public CustomerSupportUtils get() {
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static CustomerSupportUtils_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new CustomerSupportUtils_Factory(userAccountRepositoryProvider);
  }

  public static CustomerSupportUtils newInstance(UserAccountRepository userAccountRepository) {
    return new CustomerSupportUtils(userAccountRepository);
  }
}
