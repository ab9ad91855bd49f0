/*
 * Builds AppConfigProtoStoreManager objects for Dagger: create wraps a Context provider, and each
 * get pulls a Context from it and passes it to newInstance, which calls the constructor. Nothing
 * is cached, so every get yields a new manager.
 */
package com.dramebex.hole19.data.protostore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppConfigProtoStoreManager_Factory implements Factory<AppConfigProtoStoreManager> {
  private final Provider<Context> contextProvider;

  private AppConfigProtoStoreManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigProtoStoreManager get() {
    return newInstance(contextProvider.get());
  }

  public static AppConfigProtoStoreManager_Factory create(Provider<Context> contextProvider) {
    return new AppConfigProtoStoreManager_Factory(contextProvider);
  }

  public static AppConfigProtoStoreManager newInstance(Context context) {
    return new AppConfigProtoStoreManager(context);
  }
}
