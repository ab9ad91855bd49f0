/*
 * Implements the assisted factory for CreateOttoReportWorker by forwarding to a
 * CreateOttoReportWorker_Factory. The caller supplies the context and worker parameters, and the
 * delegate supplies the injected repository. Both static methods wrap a new instance in
 * InstanceFactory: one returns Dagger's Provider, the other javax.inject.Provider.
 */
package com.dramebex.hole19.domain.aiassistant;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CreateOttoReportWorker_AssistedFactory_Impl implements CreateOttoReportWorker_AssistedFactory {
  public final CreateOttoReportWorker_Factory delegateFactory;

  public CreateOttoReportWorker_AssistedFactory_Impl(CreateOttoReportWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateOttoReportWorker create(Context context, WorkerParameters params) {
    // Context and params pass through unchanged; only the repository comes from the delegate's
    // provider.
    return delegateFactory.get(context, params);
  }

  public static Provider<CreateOttoReportWorker_AssistedFactory> createFactoryProvider(
      CreateOttoReportWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOttoReportWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CreateOttoReportWorker_AssistedFactory> create(
      CreateOttoReportWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CreateOttoReportWorker_AssistedFactory_Impl(delegateFactory));
  }
}
