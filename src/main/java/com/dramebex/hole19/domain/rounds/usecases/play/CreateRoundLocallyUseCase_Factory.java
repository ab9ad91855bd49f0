/*
 * Assembles CreateRoundLocallyUseCase for Dagger from six dependencies: the user account and round
 * repositories, course version lookup by server id, a time source, the multiplayer round creator
 * and the round holes interactor. The constructor and create() only store the six providers.
 * Nothing is resolved until get() runs, which pulls one value from each provider and passes them
 * to newInstance in a fixed order. newInstance is the one place the use case's constructor is
 * called, so both paths build it the same way.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.common.app.TimeProvider;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.courses.usecases.GetCourseVersionByServerIdUseCase;
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.CreateMultiplayerRoundUseCase;
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRoundLocallyUseCase_Factory implements Factory<CreateRoundLocallyUseCase> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetCourseVersionByServerIdUseCase> getCourseVersionByServerIdUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  // The name refers to the current time, but the field holds a provider of TimeProvider.
  // newInstance receives the resolved object as its currentTime argument.
  public final Provider<TimeProvider> currentTimeProvider;

  public final Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider;

  public final Provider<RoundHolesInteractor> roundHolesInteractorProvider;

  // Providers are kept as given, without null checks, so a null one shows up as a
  // NullPointerException only when get() dereferences it.
  public CreateRoundLocallyUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetCourseVersionByServerIdUseCase> getCourseVersionByServerIdUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TimeProvider> currentTimeProvider,
      Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getCourseVersionByServerIdUseCaseProvider = getCourseVersionByServerIdUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.createMultiplayerRoundUseCaseProvider = createMultiplayerRoundUseCaseProvider;
    this.roundHolesInteractorProvider = roundHolesInteractorProvider;
  }

  @Override
  public CreateRoundLocallyUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, from the user account repository first to the round holes interactor last, and every
    // call yields a new use case.
    return newInstance(userAccountRepositoryProvider.get(), getCourseVersionByServerIdUseCaseProvider.get(), roundRepositoryProvider.get(), currentTimeProvider.get(), createMultiplayerRoundUseCaseProvider.get(), roundHolesInteractorProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory on every call rather than a
  // shared one.
  public static CreateRoundLocallyUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetCourseVersionByServerIdUseCase> getCourseVersionByServerIdUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TimeProvider> currentTimeProvider,
      Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider,
      Provider<RoundHolesInteractor> roundHolesInteractorProvider) {
    return new CreateRoundLocallyUseCase_Factory(userAccountRepositoryProvider, getCourseVersionByServerIdUseCaseProvider, roundRepositoryProvider, currentTimeProvider, createMultiplayerRoundUseCaseProvider, roundHolesInteractorProvider);
  }

  // Builds the use case from already resolved objects, for callers that bypass the providers.
  public static CreateRoundLocallyUseCase newInstance(UserAccountRepository userAccountRepository,
      GetCourseVersionByServerIdUseCase getCourseVersionByServerIdUseCase,
      RoundRepository roundRepository, TimeProvider currentTime,
      CreateMultiplayerRoundUseCase createMultiplayerRoundUseCase,
      RoundHolesInteractor roundHolesInteractor) {
    return new CreateRoundLocallyUseCase(userAccountRepository, getCourseVersionByServerIdUseCase, roundRepository, currentTime, createMultiplayerRoundUseCase, roundHolesInteractor);
  }
}
