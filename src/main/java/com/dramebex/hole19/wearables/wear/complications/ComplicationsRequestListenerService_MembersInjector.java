/*
 * Sets the use-case field of a ComplicationsRequestListenerService from a provider. Callers build
 * the injector through create, and injectMembers asks the provider for a value, then hands it to
 * the static setter. Code that already holds a use case can call that setter directly and skip the
 * provider.
 */
package com.dramebex.hole19.wearables.wear.complications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ComplicationsRequestListenerService_MembersInjector implements MembersInjector<ComplicationsRequestListenerService> {
  public final Provider<ProvideComplicationUserDataUseCase> provideComplicationUserDataUseCaseProvider;

  public ComplicationsRequestListenerService_MembersInjector(
      Provider<ProvideComplicationUserDataUseCase> provideComplicationUserDataUseCaseProvider) {
    this.provideComplicationUserDataUseCaseProvider = provideComplicationUserDataUseCaseProvider;
  }

  public static MembersInjector<ComplicationsRequestListenerService> create(
      Provider<ProvideComplicationUserDataUseCase> provideComplicationUserDataUseCaseProvider) {
    return new ComplicationsRequestListenerService_MembersInjector(provideComplicationUserDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ComplicationsRequestListenerService instance) {
    // The provider is asked again on every call, so injecting two services makes two requests.
    // Whether they share one object depends on how the binding is scoped.
    injectProvideComplicationUserDataUseCase(instance, provideComplicationUserDataUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.wearables.wear.complications.ComplicationsRequestListenerService.provideComplicationUserDataUseCase")
  public static void injectProvideComplicationUserDataUseCase(
      ComplicationsRequestListenerService instance,
      ProvideComplicationUserDataUseCase provideComplicationUserDataUseCase) {
    // Plain field assignment with no null check, so a null use case is stored as is. The target
    // field must be visible from this package.
    instance.provideComplicationUserDataUseCase = provideComplicationUserDataUseCase;
  }
}
