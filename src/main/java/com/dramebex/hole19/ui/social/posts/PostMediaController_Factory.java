/*
 * Supplies PostMediaController, which needs no dependencies. create() returns one shared factory,
 * but each get() builds a new controller through newInstance().
 */
package com.dramebex.hole19.ui.social.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostMediaController_Factory implements Factory<PostMediaController> {
  public PostMediaController_Factory() {
  }

  public PostMediaController_Factory(int i) {
  }

  @Override
  public PostMediaController get() {
    return newInstance();
  }

  public static PostMediaController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostMediaController newInstance() {
    return new PostMediaController();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call; the int constructor does the same as the no-argument
     * one.
     */
    public static final PostMediaController_Factory INSTANCE = new PostMediaController_Factory(0);
  }
}
