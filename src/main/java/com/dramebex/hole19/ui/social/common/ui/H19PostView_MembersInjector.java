/*
 * Fills H19PostView's presenter field with a PostCardPresenter obtained from the provider passed
 * at creation.
 */
package com.dramebex.hole19.ui.social.common.ui;

import com.dramebex.hole19.ui.social.feed.common.PostCardPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class H19PostView_MembersInjector implements MembersInjector<H19PostView> {
  public final Provider<PostCardPresenter> presenterProvider;

  public H19PostView_MembersInjector(Provider<PostCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<H19PostView> create(
      Provider<PostCardPresenter> presenterProvider) {
    return new H19PostView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(H19PostView instance) {
    // The provider is asked again on each call; since the presenter factory is unscoped, each post
    // view ends up with its own presenter unless the provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.social.common.ui.H19PostView.presenter")
  public static void injectPresenter(H19PostView instance, PostCardPresenter presenter) {
    // Writes the field directly, so H19PostView.presenter must be reachable from this package; the
    // static form supports injecting a given presenter.
    instance.presenter = presenter;
  }
}
