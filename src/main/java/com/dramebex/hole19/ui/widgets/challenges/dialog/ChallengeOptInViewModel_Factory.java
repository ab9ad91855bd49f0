/*
 * Builds ChallengeOptInViewModel instances from a SavedStateHandle provider. create wraps the
 * provider in a new factory on each call, with no caching. get asks the provider for a handle on
 * every call and passes it to newInstance, so each get returns a new ViewModel. newInstance can be
 * called directly when a handle is already at hand.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog;

import androidx.lifecycle.SavedStateHandle;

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
public final class ChallengeOptInViewModel_Factory implements Factory<ChallengeOptInViewModel> {
  // Kept as a provider rather than a handle, so that each get call fetches a handle at that
  // moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChallengeOptInViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChallengeOptInViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ChallengeOptInViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChallengeOptInViewModel_Factory(savedStateHandleProvider);
  }

  public static ChallengeOptInViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChallengeOptInViewModel(savedStateHandle);
  }
}
