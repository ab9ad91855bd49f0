/*
 * Injects AppConfigWorker's repository field. injectMembers draws a value from the held provider,
 * and the static injectAppConfigRepository does the actual assignment. AppConfigWorker_Factory
 * calls that static method directly.
 */
package com.dramebex.hole19.system.workers;

import com.dramebex.hole19.data.repository.AppConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppConfigWorker_MembersInjector implements MembersInjector<AppConfigWorker> {
  /**
   * Asked again each time injectMembers runs.
   */
  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public AppConfigWorker_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static MembersInjector<AppConfigWorker> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AppConfigWorker_MembersInjector(appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(AppConfigWorker instance) {
    // Replaces whatever value the field held before.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.system.workers.AppConfigWorker.appConfigRepository")
  public static void injectAppConfigRepository(AppConfigWorker instance,
      AppConfigRepository appConfigRepository) {
    // Writes the field directly, so appConfigRepository must stay non-private and visible inside
    // this package.
    instance.appConfigRepository = appConfigRepository;
  }
}
