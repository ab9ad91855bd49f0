/*
 * Dagger factory that makes RoundFormationsBuilder objects from a RoundHolesInteractor provider.
 * create stores the provider, and each get call resolves it once and hands the result to
 * newInstance.
 */
package com.dramebex.hole19.data.database.realm.rounds.builders;

import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundFormationsBuilder_Factory implements Factory<RoundFormationsBuilder> {
  /**
   * Asked once per get call; this factory keeps no interactor or builder itself.
   */
  private final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  private RoundFormationsBuilder_Factory(
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
  }

  @Override
  public RoundFormationsBuilder get() {
    // Returns a new RoundFormationsBuilder on every call.
    return newInstance(roundHolesInteractorProvider.get());
  }

  public static RoundFormationsBuilder_Factory create(
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    return new RoundFormationsBuilder_Factory(roundHolesInteractorProvider);
  }

  /**
   * Constructs the builder directly from an interactor the caller already holds, with no provider
   * involved.
   */
  public static RoundFormationsBuilder newInstance(
      RoundHolesInteractor roundHolesInteractor) {
    return new RoundFormationsBuilder(roundHolesInteractor);
  }
}
