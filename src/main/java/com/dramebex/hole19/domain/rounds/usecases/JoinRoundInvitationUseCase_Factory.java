/*
 * Supplies JoinRoundInvitationUseCase objects to the Dagger graph. The graph builds this factory
 * through create with six providers. Each get call then resolves all six providers and hands the
 * results to newInstance, which calls the use case constructor. The factory keeps only the
 * providers and caches nothing itself. Whether a dependency object is shared between calls depends
 * on how its own provider is bound.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified, so the
 * graph does not keep the use case that get returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinRoundInvitationUseCase_Factory implements Factory<JoinRoundInvitationUseCase> {
  /**
   * Each provider field is set once by the constructor and read on every get call. The six fields
   * appear in the same order as the use case constructor's parameters.
   */
  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<StartRoundUseCase> startRoundUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public JoinRoundInvitationUseCase_Factory(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider) {
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.createLocalRoundFromGroupUseCaseProvider = createLocalRoundFromGroupUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.startRoundUseCaseProvider = startRoundUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
  }

  @Override
  public JoinRoundInvitationUseCase get() {
    // Java evaluates arguments left to right, so the six providers are asked in declared order,
    // once each per call. A new use case is built every time. If any provider throws, no instance
    // is created and the exception reaches the caller.
    return newInstance(downloadCourseUseCaseProvider.get(), createLocalRoundFromGroupUseCaseProvider.get(), roundRepositoryProvider.get(), startRoundUseCaseProvider.get(), courseVersionRepositoryProvider.get(), multiplayerRoundRepositoryProvider.get());
  }

  /**
   * The generated component calls create. It only wraps the providers and resolves none of them,
   * so no dependency is built until get runs.
   */
  public static JoinRoundInvitationUseCase_Factory create(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider) {
    return new JoinRoundInvitationUseCase_Factory(downloadCourseUseCaseProvider, createLocalRoundFromGroupUseCaseProvider, roundRepositoryProvider, startRoundUseCaseProvider, courseVersionRepositoryProvider, multiplayerRoundRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, in the use case constructor's order. get uses it,
   * and so can code that bypasses providers, so this is the one place to update if that
   * constructor's parameters change.
   */
  public static JoinRoundInvitationUseCase newInstance(DownloadCourseUseCase downloadCourseUseCase,
      CreateLocalRoundFromGroupUseCase createLocalRoundFromGroupUseCase,
      RoundRepository roundRepository, StartRoundUseCase startRoundUseCase,
      CourseVersionRepository courseVersionRepository,
      MultiplayerRoundRepository multiplayerRoundRepository) {
    return new JoinRoundInvitationUseCase(downloadCourseUseCase, createLocalRoundFromGroupUseCase, roundRepository, startRoundUseCase, courseVersionRepository, multiplayerRoundRepository);
  }
}
