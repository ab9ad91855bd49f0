/*
 * Builds RegisterDeviceWorker in two steps. It calls the constructor with Context and
 * WorkerParameters, then sets the RegisterDeviceControllerUseCase field through
 * RegisterDeviceWorker_MembersInjector. The use case comes from a provider kept for the factory's
 * lifetime, and its binding decides whether workers share one instance.
 */
package com.dramebex.hole19.system.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dramebex.hole19.domain.user.usecases.device.RegisterDeviceControllerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterDeviceWorker_Factory {
  /**
   * Asked once for each worker produced by get.
   */
  public final Provider<RegisterDeviceControllerUseCase> registerDeviceControllerUseCaseProvider;

  public RegisterDeviceWorker_Factory(
      Provider<RegisterDeviceControllerUseCase> registerDeviceControllerUseCaseProvider) {
    this.registerDeviceControllerUseCaseProvider = registerDeviceControllerUseCaseProvider;
  }

  /**
   * Injection must follow construction, because the field belongs to the instance just created.
   */
  public RegisterDeviceWorker get(Context appContext, WorkerParameters workerParams) {
    RegisterDeviceWorker instance = newInstance(appContext, workerParams);
    // The field is still unset while the constructor runs, so the constructor must not depend on
    // registerDeviceControllerUseCase.
    RegisterDeviceWorker_MembersInjector.injectRegisterDeviceControllerUseCase(instance, registerDeviceControllerUseCaseProvider.get());
    return instance;
  }

  public static RegisterDeviceWorker_Factory create(
      Provider<RegisterDeviceControllerUseCase> registerDeviceControllerUseCaseProvider) {
    return new RegisterDeviceWorker_Factory(registerDeviceControllerUseCaseProvider);
  }

  /**
   * Constructs the worker without injecting it. Only get sets the use-case field.
   */
  public static RegisterDeviceWorker newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new RegisterDeviceWorker(appContext, workerParams);
  }
}
