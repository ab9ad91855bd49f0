/*
 * Builds SmartTrailRepository instances for dependency injection: create() wraps a provider of the
 * file manager, and each get() pulls a file manager from it and passes it to newInstance(), which
 * calls the repository constructor.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.common.files.SmartTrailFileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded here only as metadata. get() itself keeps no instance, so each call
 * constructs a new repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class SmartTrailRepository_Factory implements Factory<SmartTrailRepository> {
  private final Provider<SmartTrailFileManager> smartTrailFileManagerProvider;

  private SmartTrailRepository_Factory(
      Provider<SmartTrailFileManager> smartTrailFileManagerProvider) {
    this.smartTrailFileManagerProvider = smartTrailFileManagerProvider;
  }

  @Override
  public SmartTrailRepository get() {
    return newInstance(smartTrailFileManagerProvider.get());
  }

  public static SmartTrailRepository_Factory create(
      Provider<SmartTrailFileManager> smartTrailFileManagerProvider) {
    return new SmartTrailRepository_Factory(smartTrailFileManagerProvider);
  }

  public static SmartTrailRepository newInstance(SmartTrailFileManager smartTrailFileManager) {
    return new SmartTrailRepository(smartTrailFileManager);
  }
}
