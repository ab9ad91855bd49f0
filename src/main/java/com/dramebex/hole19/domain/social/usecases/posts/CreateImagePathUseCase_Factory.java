/*
 * Builds CreateImagePathUseCase objects for Dagger. The factory holds one provider for the
 * external file provider and one for the Context. Each get() asks both for a current value and
 * hands them to newInstance, which calls the use-case constructor. create wraps the two providers
 * into a factory, and newInstance can be called directly when both dependencies are already at
 * hand.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

import android.content.Context;

import com.dramebex.hole19.data.providers.ExternalFileProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreateImagePathUseCase_Factory implements Factory<CreateImagePathUseCase> {
  public final Provider<ExternalFileProvider> externalFileProvider;

  public final Provider<Context> contextProvider;

  public CreateImagePathUseCase_Factory(Provider<ExternalFileProvider> externalFileProvider,
      Provider<Context> contextProvider) {
    this.externalFileProvider = externalFileProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateImagePathUseCase get() {
    return newInstance(externalFileProvider.get(), contextProvider.get());
  }

  public static CreateImagePathUseCase_Factory create(
      Provider<ExternalFileProvider> externalFileProvider, Provider<Context> contextProvider) {
    return new CreateImagePathUseCase_Factory(externalFileProvider, contextProvider);
  }

  public static CreateImagePathUseCase newInstance(ExternalFileProvider externalFileProvider,
      Context context) {
    return new CreateImagePathUseCase(externalFileProvider, context);
  }
}
