/*
 * Supplies the CustomNotificationsManager by passing the application Context to
 * AppModule.provideCustomNotificationsManager. The factory keeps the module and a Context
 * provider; get() resolves the Context and defers to the static helper, which can also be called
 * directly with a ready Context.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.system.pushnotifications.CustomNotificationsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideCustomNotificationsManagerFactory implements Factory<CustomNotificationsManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideCustomNotificationsManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomNotificationsManager get() {
    // Nothing is stored between calls, so each get() asks the module again; this class itself does
    // not enforce the Singleton scope named in its metadata.
    return provideCustomNotificationsManager(module, contextProvider.get());
  }

  public static AppModule_ProvideCustomNotificationsManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCustomNotificationsManagerFactory(module, contextProvider);
  }

  public static CustomNotificationsManager provideCustomNotificationsManager(AppModule instance,
      Context context) {
    return instance.provideCustomNotificationsManager(context);
  }
}
