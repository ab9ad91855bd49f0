/*
 * Sets WearRoundSetupService.roundSetupController. injectMembers asks the Provider for a
 * controller and passes it to the static injectRoundSetupController, which assigns the field
 * directly. That means the field must not be private. Each injectMembers call overwrites the field
 * with whatever the Provider returns.
 */
package com.dramebex.hole19.wearables.wear;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WearRoundSetupService_MembersInjector implements MembersInjector<WearRoundSetupService> {
  public final Provider<WearRoundSetupController> roundSetupControllerProvider;

  public WearRoundSetupService_MembersInjector(
      Provider<WearRoundSetupController> roundSetupControllerProvider) {
    this.roundSetupControllerProvider = roundSetupControllerProvider;
  }

  public static MembersInjector<WearRoundSetupService> create(
      Provider<WearRoundSetupController> roundSetupControllerProvider) {
    return new WearRoundSetupService_MembersInjector(roundSetupControllerProvider);
  }

  @Override
  public void injectMembers(WearRoundSetupService instance) {
    // One Provider call per injection, so with an unshared Provider each service instance gets its
    // own controller.
    injectRoundSetupController(instance, roundSetupControllerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.wear.WearRoundSetupService.roundSetupController")
  public static void injectRoundSetupController(WearRoundSetupService instance,
      WearRoundSetupController roundSetupController) {
    instance.roundSetupController = roundSetupController;
  }
}
