/*
 * Returns a Wearable DataClient by passing the application Context to the WearablesModule held by
 * this factory. The module reference is set once in the constructor, while get() fetches the
 * Context anew each time and forwards both to the static provideWearableDataClient.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.google.android.gms.wearable.DataClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, as in the other wearables factories; the only qualifier is the application-context one
 * on the Context input.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WearablesModule_ProvideWearableDataClientFactory implements Factory<DataClient> {
  public final WearablesModule module;

  public final Provider<Context> contextProvider;

  public WearablesModule_ProvideWearableDataClientFactory(WearablesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataClient get() {
    return provideWearableDataClient(module, contextProvider.get());
  }

  public static WearablesModule_ProvideWearableDataClientFactory create(WearablesModule module,
      Provider<Context> contextProvider) {
    return new WearablesModule_ProvideWearableDataClientFactory(module, contextProvider);
  }

  // The module acts as the receiver, so a caller that already has a module and a Context can skip
  // the provider lookup.
  public static DataClient provideWearableDataClient(WearablesModule instance, Context context) {
    return instance.provideWearableDataClient(context);
  }
}
