/*
 * Fills the controller field of RoundWearablesService. injectMembers pulls one
 * RoundWearablesController from its provider and writes it through the static injectController.
 * Other code can also call injectController with a controller it already holds.
 */
package com.dramebex.hole19.wearables;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoundWearablesService_MembersInjector implements MembersInjector<RoundWearablesService> {
  public final Provider<RoundWearablesController> controllerProvider;

  public RoundWearablesService_MembersInjector(
      Provider<RoundWearablesController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoundWearablesService> create(
      Provider<RoundWearablesController> controllerProvider) {
    return new RoundWearablesService_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RoundWearablesService instance) {
    // Each call resolves a controller from the provider. With an unscoped binding, every injected
    // service gets its own controller.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.RoundWearablesService.controller")
  public static void injectController(RoundWearablesService instance,
      RoundWearablesController controller) {
    // The field is written directly, so it must stay non-private in the service.
    instance.controller = controller;
  }
}
