/*
 * Dagger factory that builds an EncryptionHelper from a Gson instance supplied by a provider. get
 * delegates to newInstance, which can also be called without a provider.
 */
package com.dramebex.hole19.data.network.utils.encryption;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionHelper_Factory implements Factory<EncryptionHelper> {
  private final Provider<Gson> gsonProvider;

  public EncryptionHelper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EncryptionHelper get() {
    // The provider is asked for Gson on every call, so each call returns a new helper.
    return newInstance(gsonProvider.get());
  }

  public static EncryptionHelper_Factory create(Provider<Gson> gsonProvider) {
    return new EncryptionHelper_Factory(gsonProvider);
  }

  public static EncryptionHelper newInstance(Gson gson) {
    return new EncryptionHelper(gson);
  }
}
