/*
 * Dagger factory that makes MultiplayerRoundBuilder objects. It holds a provider for
 * RoundHolesInteractor, and on each get call it asks that provider for an interactor and passes it
 * to newInstance.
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
public final class MultiplayerRoundBuilder_Factory implements Factory<MultiplayerRoundBuilder> {
  /**
   * Queried once per get call, so whether builders share an interactor depends on how this
   * provider is scoped.
   */
  private final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  private MultiplayerRoundBuilder_Factory(
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
  }

  @Override
  public MultiplayerRoundBuilder get() {
    // Builds a fresh MultiplayerRoundBuilder on every call; nothing is cached here.
    return newInstance(roundHolesInteractorProvider.get());
  }

  public static MultiplayerRoundBuilder_Factory create(
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    return new MultiplayerRoundBuilder_Factory(roundHolesInteractorProvider);
  }

  /**
   * Lets callers that already hold an interactor build the object without any providers.
   */
  public static MultiplayerRoundBuilder newInstance(
      RoundHolesInteractor roundHolesInteractor) {
    return new MultiplayerRoundBuilder(roundHolesInteractor);
  }
}
