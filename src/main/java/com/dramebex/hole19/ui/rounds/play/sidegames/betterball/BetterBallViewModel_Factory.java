/*
 * Builds BetterBallViewModel instances for Dagger: get pulls a UniqueIdentifierProvider from the
 * stored provider and passes it to newInstance, which calls the view model constructor.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;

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
public final class BetterBallViewModel_Factory implements Factory<BetterBallViewModel> {
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public BetterBallViewModel_Factory(Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
  }

  @Override
  public BetterBallViewModel get() {
    // Every call asks the provider again, so whether view models share one
    // UniqueIdentifierProvider depends on that dependency's binding scope.
    return newInstance(uniqueIdentifierProvider.get());
  }

  public static BetterBallViewModel_Factory create(
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider) {
    // Wraps the provider without resolving it; resolution waits until get.
    return new BetterBallViewModel_Factory(uniqueIdentifierProvider);
  }

  public static BetterBallViewModel newInstance(UniqueIdentifierProvider uniqueIdentifierProvider) {
    return new BetterBallViewModel(uniqueIdentifierProvider);
  }
}
