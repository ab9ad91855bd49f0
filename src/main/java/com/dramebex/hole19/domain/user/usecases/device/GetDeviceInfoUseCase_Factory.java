/*
 * Builds GetDeviceInfoUseCase objects for dependency injection from a Context provider. get()
 * pulls a Context and passes it through newInstance to the constructor, so each get() call yields
 * a new use case.
 */
package com.dramebex.hole19.domain.user.usecases.device;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class GetDeviceInfoUseCase_Factory implements Factory<GetDeviceInfoUseCase> {
  public final Provider<Context> contextProvider;

  public GetDeviceInfoUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceInfoUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetDeviceInfoUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetDeviceInfoUseCase_Factory(contextProvider);
  }

  public static GetDeviceInfoUseCase newInstance(Context context) {
    return new GetDeviceInfoUseCase(context);
  }
}
