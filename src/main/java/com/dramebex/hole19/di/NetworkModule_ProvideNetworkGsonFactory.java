/*
 * Supplies the Gson that NetworkModule provides for network use; it needs no dependencies, so one
 * shared factory serves every request for it.
 */
package com.dramebex.hole19.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkGsonFactory implements Factory<Gson> {
  public NetworkModule_ProvideNetworkGsonFactory() {}

  public NetworkModule_ProvideNetworkGsonFactory(int i) {}

  @Override
  public Gson get() {
    return provideNetworkGson();
  }

  /**
   * Returns the holder's instance, which the JVM creates on first access to InstanceHolder, so
   * every call gets the same factory.
   */
  public static NetworkModule_ProvideNetworkGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideNetworkGson() {
    return NetworkModule.INSTANCE.provideNetworkGson();
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideNetworkGsonFactory INSTANCE = new NetworkModule_ProvideNetworkGsonFactory(0);
  }
}
