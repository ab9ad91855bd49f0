/*
 * Dagger factory for RoundBuilder, which needs a RoundHolesInteractor and a
 * RoundFormationsBuilder. Both come from providers stored at creation, and get resolves them and
 * passes them to newInstance.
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
public final class RoundBuilder_Factory implements Factory<RoundBuilder> {
  private final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  /**
   * Can be backed by RoundFormationsBuilder_Factory, which itself asks for a RoundHolesInteractor,
   * so two interactor lookups may happen per RoundBuilder.
   */
  private final Provider<RoundFormationsBuilder> formationsBuilderProvider;

  private RoundBuilder_Factory(Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<RoundFormationsBuilder> formationsBuilderProvider) {
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
    this.formationsBuilderProvider = formationsBuilderProvider;
  }

  @Override
  public RoundBuilder get() {
    // The interactor is resolved before the formations builder, matching the constructor's
    // parameter order; each call yields a new RoundBuilder.
    return newInstance(roundHolesInteractorProvider.get(), formationsBuilderProvider.get());
  }

  public static RoundBuilder_Factory create(
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<RoundFormationsBuilder> formationsBuilderProvider) {
    return new RoundBuilder_Factory(roundHolesInteractorProvider, formationsBuilderProvider);
  }

  /**
   * Argument order must match the RoundBuilder constructor, interactor first, then formations
   * builder.
   */
  public static RoundBuilder newInstance(RoundHolesInteractor roundHolesInteractor,
      RoundFormationsBuilder roundFormationsBuilder) {
    return new RoundBuilder(roundHolesInteractor, roundFormationsBuilder);
  }
}
