/*
 * Dagger factory that builds a SessionManagerImpl from an application Context and a Gson instance,
 * each pulled from its own provider.
 */
package com.dramebex.hole19.data.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotations record a Singleton scope and an ApplicationContext qualifier, but get itself
 * does no caching and constructs a new instance on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SessionManagerImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionManagerImpl get() {
    // Context is fetched before Gson, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SessionManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SessionManagerImpl_Factory(contextProvider, gsonProvider);
  }

  public static SessionManagerImpl newInstance(Context context, Gson gson) {
    return new SessionManagerImpl(context, gson);
  }
}
