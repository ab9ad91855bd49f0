/*
 * Sets WearableRoundListenerService.controller. injectMembers asks controllerProvider for a
 * WearableRoundEventsController and passes it to the static injectController, which assigns the
 * field directly. That means the field must not be private. A repeated call replaces the earlier
 * controller.
 */
package com.dramebex.hole19.wearables.wear;

import com.dramebex.hole19.wearables.WearableRoundEventsController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WearableRoundListenerService_MembersInjector implements MembersInjector<WearableRoundListenerService> {
  public final Provider<WearableRoundEventsController> controllerProvider;

  public WearableRoundListenerService_MembersInjector(
      Provider<WearableRoundEventsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<WearableRoundListenerService> create(
      Provider<WearableRoundEventsController> controllerProvider) {
    return new WearableRoundListenerService_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(WearableRoundListenerService instance) {
    // The Provider is queried on every call, so whether two services share a controller depends on
    // it, not on this class.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.wear.WearableRoundListenerService.controller")
  public static void injectController(WearableRoundListenerService instance,
      WearableRoundEventsController controller) {
    instance.controller = controller;
  }
}
