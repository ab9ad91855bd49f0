/*
 * Fills the UpdateFeaturesStatus field of an already constructed UpdateFeaturesStatusWorker.
 * injectMembers pulls a value from the stored provider. The static injectUpdateFeaturesStatus sets
 * a given value, and UpdateFeaturesStatusWorker_Factory also calls it directly.
 */
package com.dramebex.hole19.features;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdateFeaturesStatusWorker_MembersInjector implements MembersInjector<UpdateFeaturesStatusWorker> {
  public final Provider<UpdateFeaturesStatus> updateFeaturesStatusProvider;

  public UpdateFeaturesStatusWorker_MembersInjector(
      Provider<UpdateFeaturesStatus> updateFeaturesStatusProvider) {
    this.updateFeaturesStatusProvider = updateFeaturesStatusProvider;
  }

  public static MembersInjector<UpdateFeaturesStatusWorker> create(
      Provider<UpdateFeaturesStatus> updateFeaturesStatusProvider) {
    return new UpdateFeaturesStatusWorker_MembersInjector(updateFeaturesStatusProvider);
  }

  @Override
  public void injectMembers(UpdateFeaturesStatusWorker instance) {
    // The provider is read on every call, so each worker is injected at the moment it is passed
    // in.
    injectUpdateFeaturesStatus(instance, updateFeaturesStatusProvider.get());
  }

  /**
   * Writes straight to the worker's field from another class, so that field cannot be private. The
   * annotation records which field is written.
   */
  @InjectedFieldSignature("com.dramebex.hole19.features.UpdateFeaturesStatusWorker.updateFeaturesStatus")
  public static void injectUpdateFeaturesStatus(UpdateFeaturesStatusWorker instance,
      UpdateFeaturesStatus updateFeaturesStatus) {
    instance.updateFeaturesStatus = updateFeaturesStatus;
  }
}
