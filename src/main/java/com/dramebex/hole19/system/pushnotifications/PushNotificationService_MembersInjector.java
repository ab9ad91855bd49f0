/*
 * Fills the two injectable fields of a PushNotificationService, the round repository and the
 * notification mapper. injectMembers resolves each provider once per call and hands the value to a
 * static setter for that field. Each setter is annotated with the full name of the field it
 * writes. The setters can also be called on their own to set one field with a value already in
 * hand.
 */
package com.dramebex.hole19.system.pushnotifications;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<NotificationMapper> notificationMapperProvider;

  public PushNotificationService_MembersInjector(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.notificationMapperProvider = notificationMapperProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<NotificationMapper> notificationMapperProvider) {
    return new PushNotificationService_MembersInjector(roundRepositoryProvider, notificationMapperProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // The repository is set before the mapper. If the mapper provider throws, the repository stays
    // set and the mapper field is left as it was.
    injectRoundRepository(instance, roundRepositoryProvider.get());
    injectNotificationMapper(instance, notificationMapperProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.system.pushnotifications.PushNotificationService.roundRepository")
  public static void injectRoundRepository(PushNotificationService instance,
      RoundRepository roundRepository) {
    // This is a plain field assignment, so the service field must be visible from this package.
    // Any earlier value is overwritten.
    instance.roundRepository = roundRepository;
  }

  @InjectedFieldSignature("com.dramebex.hole19.system.pushnotifications.PushNotificationService.notificationMapper")
  public static void injectNotificationMapper(PushNotificationService instance,
      NotificationMapper notificationMapper) {
    instance.notificationMapper = notificationMapper;
  }
}
