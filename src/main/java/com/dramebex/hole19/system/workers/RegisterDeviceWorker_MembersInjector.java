/*
 * Injects RegisterDeviceWorker's use-case field. injectMembers fetches a value from the provider,
 * and the static injectRegisterDeviceControllerUseCase performs the write.
 * RegisterDeviceWorker_Factory calls that static method itself rather than injectMembers.
 */
package com.dramebex.hole19.system.workers;

import com.dramebex.hole19.domain.user.usecases.device.RegisterDeviceControllerUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterDeviceWorker_MembersInjector implements MembersInjector<RegisterDeviceWorker> {
  /**
   * Asked once each time injectMembers runs.
   */
  public final Provider<RegisterDeviceControllerUseCase> registerDeviceControllerUseCaseProvider;

  public RegisterDeviceWorker_MembersInjector(
      Provider<RegisterDeviceControllerUseCase> registerDeviceControllerUseCaseProvider) {
    this.registerDeviceControllerUseCaseProvider = registerDeviceControllerUseCaseProvider;
  }

  public static MembersInjector<RegisterDeviceWorker> create(
      Provider<RegisterDeviceControllerUseCase> registerDeviceControllerUseCaseProvider) {
    return new RegisterDeviceWorker_MembersInjector(registerDeviceControllerUseCaseProvider);
  }

  @Override
  public void injectMembers(RegisterDeviceWorker instance) {
    // Any value already in the field is replaced.
    injectRegisterDeviceControllerUseCase(instance, registerDeviceControllerUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.system.workers.RegisterDeviceWorker.registerDeviceControllerUseCase")
  public static void injectRegisterDeviceControllerUseCase(RegisterDeviceWorker instance,
      RegisterDeviceControllerUseCase registerDeviceControllerUseCase) {
    // A direct field write, which needs registerDeviceControllerUseCase to be non-private and
    // visible within this package.
    instance.registerDeviceControllerUseCase = registerDeviceControllerUseCase;
  }
}
