/*
 * Supplies CreatePostViewModel instances from nine providers. They cover analytics, post creation,
 * local saving of round post data, round and social repositories, video lookup, round post
 * publishing, share-post lookup and a SavedStateHandle. A request for the view model calls get,
 * which resolves every provider at that moment and passes the results to newInstance in
 * constructor order. The factory stores only these provider references.
 */
package com.dramebex.hole19.ui.social.posts.create;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.domain.rounds.usecases.GetSharePostUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.GetVideoUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<CreatePostUseCase> createPostUseCaseProvider;

  public final Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  public final Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider;

  public final Provider<GetSharePostUseCase> getSharePostUseCaseProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  /**
   * This handle is resolved at get time like the others, so each new view model receives whatever
   * handle the provider returns when that view model is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreatePostViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<GetSharePostUseCase> getSharePostUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.saveRoundPostDataLocallyUseCaseProvider = saveRoundPostDataLocallyUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
    this.publishRoundPostUseCaseProvider = publishRoundPostUseCaseProvider;
    this.getSharePostUseCaseProvider = getSharePostUseCaseProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // A new view model is built on every call. All nine parameter types differ, so a reordering
    // against newInstance fails to compile, and the order mirrors the constructor.
    return newInstance(analyticsTrackerProvider.get(), createPostUseCaseProvider.get(), saveRoundPostDataLocallyUseCaseProvider.get(), roundRepositoryProvider.get(), getVideoUseCaseProvider.get(), publishRoundPostUseCaseProvider.get(), getSharePostUseCaseProvider.get(), socialRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that only stores the providers. A null provider surfaces later as a
   * NullPointerException in get.
   */
  public static CreatePostViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<SaveRoundPostDataLocallyUseCase> saveRoundPostDataLocallyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<GetSharePostUseCase> getSharePostUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreatePostViewModel_Factory(analyticsTrackerProvider, createPostUseCaseProvider, saveRoundPostDataLocallyUseCaseProvider, roundRepositoryProvider, getVideoUseCaseProvider, publishRoundPostUseCaseProvider, getSharePostUseCaseProvider, socialRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Calls the view model constructor with already resolved dependencies. get delegates here, so
   * the argument list exists in one place.
   */
  public static CreatePostViewModel newInstance(AnalyticsTracker analyticsTracker,
      CreatePostUseCase createPostUseCase,
      SaveRoundPostDataLocallyUseCase saveRoundPostDataLocallyUseCase,
      RoundRepository roundRepository, GetVideoUseCase getVideoUseCase,
      PublishRoundPostUseCase publishRoundPostUseCase, GetSharePostUseCase getSharePostUseCase,
      SocialRepository socialRepository, SavedStateHandle savedStateHandle) {
    return new CreatePostViewModel(analyticsTracker, createPostUseCase, saveRoundPostDataLocallyUseCase, roundRepository, getVideoUseCase, publishRoundPostUseCase, getSharePostUseCase, socialRepository, savedStateHandle);
  }
}
