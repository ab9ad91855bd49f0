/*
 * Dagger factory that builds a MediaUploader from the application Context supplied by a provider.
 * get pulls a Context from contextProvider on each call and passes it to newInstance, which calls
 * the constructor directly, so each get yields a new MediaUploader. create only wraps the provider
 * in a new factory.
 */
package com.dramebex.hole19.ui.social.posts.create;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MediaUploader_Factory implements Factory<MediaUploader> {
  public final Provider<Context> contextProvider;

  public MediaUploader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaUploader get() {
    return newInstance(contextProvider.get());
  }

  public static MediaUploader_Factory create(Provider<Context> contextProvider) {
    return new MediaUploader_Factory(contextProvider);
  }

  public static MediaUploader newInstance(Context context) {
    return new MediaUploader(context);
  }
}
