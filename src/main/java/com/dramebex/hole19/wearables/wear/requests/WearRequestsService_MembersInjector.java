/*
 * Fills four fields of a WearRequestsService: the controller, the round analytics tracker, the
 * wear data client and the wear data decoder. create wraps four providers in an injector.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes straight into the service's field. The setters can also be called one at a time with
 * ready values.
 */
package com.dramebex.hole19.wearables.wear.requests;

import com.dramebex.hole19.analytics.RoundAnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import hole19.wcp.api.clients.WearDataClient;
import hole19.wcp.api.decoders.WearDataDecoder;

@QualifierMetadata
@DaggerGenerated
public final class WearRequestsService_MembersInjector implements MembersInjector<WearRequestsService> {
  public final Provider<WearRequestsController> controllerProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<WearDataClient> wearDataClientProvider;

  public final Provider<WearDataDecoder> wearDataDecoderProvider;

  public WearRequestsService_MembersInjector(Provider<WearRequestsController> controllerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<WearDataClient> wearDataClientProvider,
      Provider<WearDataDecoder> wearDataDecoderProvider) {
    this.controllerProvider = controllerProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.wearDataClientProvider = wearDataClientProvider;
    this.wearDataDecoderProvider = wearDataDecoderProvider;
  }

  public static MembersInjector<WearRequestsService> create(
      Provider<WearRequestsController> controllerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<WearDataClient> wearDataClientProvider,
      Provider<WearDataDecoder> wearDataDecoderProvider) {
    return new WearRequestsService_MembersInjector(controllerProvider, roundAnalyticsTrackerProvider, wearDataClientProvider, wearDataDecoderProvider);
  }

  @Override
  public void injectMembers(WearRequestsService instance) {
    // Fields are set in the order controller, tracker, data client, decoder. Each provider is
    // asked anew per injectMembers call, so the scoping of the bindings decides whether instances
    // are shared between services. If a provider throws, the fields after it stay unset.
    injectController(instance, controllerProvider.get());
    injectRoundAnalyticsTracker(instance, roundAnalyticsTrackerProvider.get());
    injectWearDataClient(instance, wearDataClientProvider.get());
    injectWearDataDecoder(instance, wearDataDecoderProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.wear.requests.WearRequestsService.controller")
  public static void injectController(WearRequestsService instance,
      WearRequestsController controller) {
    // Direct field assignment only works because the target field is visible from this package.
    // There is no null check, so a null controller is stored as is.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.wear.requests.WearRequestsService.roundAnalyticsTracker")
  public static void injectRoundAnalyticsTracker(WearRequestsService instance,
      RoundAnalyticsTracker roundAnalyticsTracker) {
    instance.roundAnalyticsTracker = roundAnalyticsTracker;
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.wear.requests.WearRequestsService.wearDataClient")
  public static void injectWearDataClient(WearRequestsService instance,
      WearDataClient wearDataClient) {
    instance.wearDataClient = wearDataClient;
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.wear.requests.WearRequestsService.wearDataDecoder")
  public static void injectWearDataDecoder(WearRequestsService instance,
      WearDataDecoder wearDataDecoder) {
    // This is the last field written; once it is set, all four injected fields hold values.
    instance.wearDataDecoder = wearDataDecoder;
  }
}
