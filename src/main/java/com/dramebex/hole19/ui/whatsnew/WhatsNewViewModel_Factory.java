/*
 * Builds WhatsNewViewModel from four providers: an analytics tracker, a WhatsNewRepository, a
 * UniqueIdentifierProvider and a SavedStateHandle. On each get() they are read in that order and
 * passed to the constructor. WhatsNewRepository's binding carries no scope, so each view model may
 * receive its own repository. create wraps the providers, and newInstance builds from ready
 * objects.
 */
package com.dramebex.hole19.ui.whatsnew;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() constructs a new view model, and its lifetime is managed by the ViewModel
 * framework.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<WhatsNewRepository> whatsNewRepositoryProvider;

  // Despite its name, this field is a Provider<UniqueIdentifierProvider>; get() returns a
  // UniqueIdentifierProvider object, not an identifier.
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  // Hilt binds SavedStateHandle in ViewModelComponent, one per view model, so each instance gets
  // the handle for its own saved state.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WhatsNewViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WhatsNewRepository> whatsNewRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Evaluated left to right, in the same order as the constructor parameters; reordering either
    // side must be mirrored in the other.
    return newInstance(analyticsTrackerProvider.get(), whatsNewRepositoryProvider.get(), uniqueIdentifierProvider.get(), savedStateHandleProvider.get());
  }

  public static WhatsNewViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WhatsNewRepository> whatsNewRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WhatsNewViewModel_Factory(analyticsTrackerProvider, whatsNewRepositoryProvider, uniqueIdentifierProvider, savedStateHandleProvider);
  }

  // Takes objects already resolved, so no provider is consulted; argument order matches the
  // WhatsNewViewModel constructor.
  public static WhatsNewViewModel newInstance(AnalyticsTracker analyticsTracker,
      WhatsNewRepository whatsNewRepository, UniqueIdentifierProvider uniqueIdentifierProvider,
      SavedStateHandle savedStateHandle) {
    return new WhatsNewViewModel(analyticsTracker, whatsNewRepository, uniqueIdentifierProvider, savedStateHandle);
  }
}
