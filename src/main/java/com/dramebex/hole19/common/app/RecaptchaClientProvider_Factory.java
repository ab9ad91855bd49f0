/*
 * Builds RecaptchaClientProvider from the Context bound under the ApplicationContext qualifier,
 * using the same create, get and newInstance path as the other factories here.
 */
package com.dramebex.hole19.common.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded Singleton scope is not applied in this class: get builds a new
 * RecaptchaClientProvider on every call, so reuse of one instance depends on whatever holds this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RecaptchaClientProvider_Factory implements Factory<RecaptchaClientProvider> {
  public final Provider<Context> appContextProvider;

  public RecaptchaClientProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RecaptchaClientProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static RecaptchaClientProvider_Factory create(Provider<Context> appContextProvider) {
    return new RecaptchaClientProvider_Factory(appContextProvider);
  }

  public static RecaptchaClientProvider newInstance(Context appContext) {
    return new RecaptchaClientProvider(appContext);
  }
}
