/*
 * Builds ServiceAlarmScheduler from the application Context provider; create stores the provider,
 * and get passes a fresh read of it to newInstance.
 */
package com.dramebex.hole19.common.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike RecaptchaClientProvider_Factory, no scope is recorded, and each get through this factory
 * yields a new ServiceAlarmScheduler.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ServiceAlarmScheduler_Factory implements Factory<ServiceAlarmScheduler> {
  public final Provider<Context> contextProvider;

  public ServiceAlarmScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceAlarmScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceAlarmScheduler_Factory create(Provider<Context> contextProvider) {
    return new ServiceAlarmScheduler_Factory(contextProvider);
  }

  public static ServiceAlarmScheduler newInstance(Context context) {
    return new ServiceAlarmScheduler(context);
  }
}
