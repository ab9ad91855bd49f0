/*
 * Builds AddGuestsViewModel instances from a guest-player repository provider and a saved-state
 * handle provider. create stores both providers without resolving them. Each get resolves them in
 * that order and passes the values to newInstance, which calls the constructor.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.GuestPlayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddGuestsViewModel_Factory implements Factory<AddGuestsViewModel> {
  public final Provider<GuestPlayerRepository> guestPlayerRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddGuestsViewModel_Factory(
      Provider<GuestPlayerRepository> guestPlayerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.guestPlayerRepositoryProvider = guestPlayerRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddGuestsViewModel get() {
    // Every call asks each provider again and produces a new view model. The argument order
    // follows the constructor's parameters.
    return newInstance(guestPlayerRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AddGuestsViewModel_Factory create(
      Provider<GuestPlayerRepository> guestPlayerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddGuestsViewModel_Factory(guestPlayerRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies and skips the providers.
   */
  public static AddGuestsViewModel newInstance(GuestPlayerRepository guestPlayerRepository,
      SavedStateHandle savedStateHandle) {
    return new AddGuestsViewModel(guestPlayerRepository, savedStateHandle);
  }
}
