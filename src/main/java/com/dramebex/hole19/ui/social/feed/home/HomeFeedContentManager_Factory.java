/*
 * Dagger factory that makes a new HomeFeedContentManager from a Context on every get() call;
 * newInstance builds one directly from a given Context.
 */
package com.dramebex.hole19.ui.social.feed.home;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the injected Context is the application context, not an
 * activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFeedContentManager_Factory implements Factory<HomeFeedContentManager> {
  public final Provider<Context> contextProvider;

  public HomeFeedContentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeFeedContentManager get() {
    // The Context provider is read here at each call, not at construction.
    return newInstance(contextProvider.get());
  }

  public static HomeFeedContentManager_Factory create(Provider<Context> contextProvider) {
    return new HomeFeedContentManager_Factory(contextProvider);
  }

  public static HomeFeedContentManager newInstance(Context context) {
    return new HomeFeedContentManager(context);
  }
}
