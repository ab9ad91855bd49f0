/*
 * Supplies the MixpanelAPI client by handing the application Context and the EndpointManager to
 * AppModule.provideMixpanelApi. Both dependencies are pulled from their providers inside get(),
 * Context first, so neither is resolved until a client is requested.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the Context carries a qualifier; the EndpointManager is injected by its type alone.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideMixpanelApiFactory implements Factory<MixpanelAPI> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public AppModule_ProvideMixpanelApiFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<EndpointManager> endpointManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.endpointManagerProvider = endpointManagerProvider;
  }

  @Override
  public MixpanelAPI get() {
    // Unscoped: nothing here caches the client, so repeated get() calls reach provideMixpanelApi
    // each time.
    return provideMixpanelApi(module, contextProvider.get(), endpointManagerProvider.get());
  }

  public static AppModule_ProvideMixpanelApiFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<EndpointManager> endpointManagerProvider) {
    return new AppModule_ProvideMixpanelApiFactory(module, contextProvider, endpointManagerProvider);
  }

  public static MixpanelAPI provideMixpanelApi(AppModule instance, Context context,
      EndpointManager endpointManager) {
    return instance.provideMixpanelApi(context, endpointManager);
  }
}
