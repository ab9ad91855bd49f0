/*
 * Builds VideoPlayerDelegate instances from a Context, which the qualifier metadata marks as the
 * application context. get takes a context from the held provider and passes it to newInstance,
 * which calls the constructor, so every get yields a new delegate. create wraps a context provider
 * in a factory.
 */
package com.dramebex.hole19.common.app.internals.presenters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoPlayerDelegate_Factory implements Factory<VideoPlayerDelegate> {
  public final Provider<Context> contextProvider;

  public VideoPlayerDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPlayerDelegate get() {
    return newInstance(contextProvider.get());
  }

  public static VideoPlayerDelegate_Factory create(Provider<Context> contextProvider) {
    return new VideoPlayerDelegate_Factory(contextProvider);
  }

  public static VideoPlayerDelegate newInstance(Context context) {
    return new VideoPlayerDelegate(context);
  }
}
