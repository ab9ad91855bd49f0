/*
 * Builds CreateMultiplayerRoundUseCase for dependency injection from four providers:
 * RoundRepository, GetRoundCourseVersionUseCase, RoundHolesInteractor and
 * MultiplayerRoundRepository. create stores the providers without resolving them. get resolves all
 * four and passes them to newInstance, the only place the use case constructor is invoked. The
 * same parameter order runs through the fields, both constructors, create, get and newInstance.
 * Because the four types all differ, swapping two arguments fails to compile, but the order must
 * still follow the use case constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases.multiplayer;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseVersionUseCase;
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateMultiplayerRoundUseCase_Factory implements Factory<CreateMultiplayerRoundUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider;

  /**
   * Unlike the other dependencies, which come from the domain and data packages, this one comes
   * from the ui.rounds.common package.
   */
  public final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public CreateMultiplayerRoundUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getRoundCourseVersionUseCaseProvider = getRoundCourseVersionUseCaseProvider;
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
  }

  @Override
  public CreateMultiplayerRoundUseCase get() {
    // Resolves the four providers in constructor order and builds a new use case on each call.
    // Nothing here caches the use case or checks the resolved values for null.
    return newInstance(roundRepositoryProvider.get(), getRoundCourseVersionUseCaseProvider.get(), roundHolesInteractorProvider.get(), multiplayerRoundRepositoryProvider.get());
  }

  public static CreateMultiplayerRoundUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetRoundCourseVersionUseCase> getRoundCourseVersionUseCaseProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider) {
    return new CreateMultiplayerRoundUseCase_Factory(roundRepositoryProvider, getRoundCourseVersionUseCaseProvider, roundHolesInteractorProvider, multiplayerRoundRepositoryProvider);
  }

  public static CreateMultiplayerRoundUseCase newInstance(RoundRepository roundRepository,
      GetRoundCourseVersionUseCase getRoundCourseVersionUseCase,
      RoundHolesInteractor roundHolesInteractor,
      MultiplayerRoundRepository multiplayerRoundRepository) {
    return new CreateMultiplayerRoundUseCase(roundRepository, getRoundCourseVersionUseCase, roundHolesInteractor, multiplayerRoundRepository);
  }
}
