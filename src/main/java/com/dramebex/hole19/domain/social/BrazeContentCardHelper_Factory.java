/*
 * Supplies BrazeContentCardHelper instances to the dependency-injection graph. The factory keeps
 * one provider per constructor argument, and get reads both in constructor order before handing
 * them to newInstance, which calls the constructor directly. create and newInstance are static, so
 * callers can build the factory or the helper without holding an instance.
 */
package com.dramebex.hole19.domain.social;

import android.content.Context;

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BrazeContentCardHelper_Factory implements Factory<BrazeContentCardHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public BrazeContentCardHelper_Factory(Provider<Context> contextProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public BrazeContentCardHelper get() {
    return newInstance(contextProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  public static BrazeContentCardHelper_Factory create(Provider<Context> contextProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new BrazeContentCardHelper_Factory(contextProvider, isServerFeatureAvailableUseCaseProvider);
  }

  public static BrazeContentCardHelper newInstance(Context context,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new BrazeContentCardHelper(context, isServerFeatureAvailableUseCase);
  }
}
