/*
 * Supplies the SessionManager by giving AppModule.provideUserSession the application Context and a
 * Gson instance, each taken from its own provider. The factory is a thin path: get() resolves both
 * dependencies, Context first and then Gson, and hands them to the static helper, which makes the
 * module call.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.google.gson.Gson;
import com.dramebex.hole19.data.preferences.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideUserSessionFactory implements Factory<SessionManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public AppModule_ProvideUserSessionFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionManager get() {
    // Both providers are read on every call and nothing is cached here, so this method does not
    // enforce the Singleton scope metadata.
    return provideUserSession(module, contextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideUserSessionFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideUserSessionFactory(module, contextProvider, gsonProvider);
  }

  public static SessionManager provideUserSession(AppModule instance, Context context, Gson gson) {
    return instance.provideUserSession(context, gson);
  }
}
