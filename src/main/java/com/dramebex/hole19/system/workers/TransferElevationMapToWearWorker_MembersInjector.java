/*
 * Fills the two injectable fields of a TransferElevationMapToWearWorker after the worker already
 * exists, pulling one value from each provider every time injectMembers runs. The constructor and
 * create only capture the providers, and nothing is read from them until injection. Each static
 * inject method writes a single field, so other code can set one field without building this
 * injector.
 */
package com.dramebex.hole19.system.workers;

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.domain.rounds.usecases.TransferElevationMapToWearUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransferElevationMapToWearWorker_MembersInjector implements MembersInjector<TransferElevationMapToWearWorker> {
  /**
   * Supplies the PhonePlaysLikeRepository written into the worker's repository field, read once
   * per injectMembers call.
   */
  public final Provider<PhonePlaysLikeRepository> repositoryProvider;

  public final Provider<TransferElevationMapToWearUseCase> transferElevationMapToWearUseCaseProvider;

  public TransferElevationMapToWearWorker_MembersInjector(
      Provider<PhonePlaysLikeRepository> repositoryProvider,
      Provider<TransferElevationMapToWearUseCase> transferElevationMapToWearUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.transferElevationMapToWearUseCaseProvider = transferElevationMapToWearUseCaseProvider;
  }

  public static MembersInjector<TransferElevationMapToWearWorker> create(
      Provider<PhonePlaysLikeRepository> repositoryProvider,
      Provider<TransferElevationMapToWearUseCase> transferElevationMapToWearUseCaseProvider) {
    return new TransferElevationMapToWearWorker_MembersInjector(repositoryProvider, transferElevationMapToWearUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferElevationMapToWearWorker instance) {
    // Each call asks the providers again, so injecting two workers means two get calls on each
    // provider; the repository is set before the use case.
    injectRepository(instance, repositoryProvider.get());
    injectTransferElevationMapToWearUseCase(instance, transferElevationMapToWearUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field being set. The assignment needs
   * that field to be visible from this package.
   */
  @InjectedFieldSignature("com.dramebex.hole19.system.workers.TransferElevationMapToWearWorker.repository")
  public static void injectRepository(TransferElevationMapToWearWorker instance,
      PhonePlaysLikeRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.dramebex.hole19.system.workers.TransferElevationMapToWearWorker.transferElevationMapToWearUseCase")
  public static void injectTransferElevationMapToWearUseCase(
      TransferElevationMapToWearWorker instance,
      TransferElevationMapToWearUseCase transferElevationMapToWearUseCase) {
    instance.transferElevationMapToWearUseCase = transferElevationMapToWearUseCase;
  }
}
