/*
 * Dagger factory for FirebaseHelper, which takes no dependencies. create() always returns the one
 * shared factory from the holder, and get() builds a new FirebaseHelper on every call because no
 * scope is declared.
 */
package com.dramebex.hole19.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseHelper_Factory implements Factory<FirebaseHelper> {
  public FirebaseHelper_Factory() {}

  // Only InstanceHolder calls this constructor, and its argument is ignored.
  public FirebaseHelper_Factory(int i) {}

  @Override
  public FirebaseHelper get() {
    return newInstance();
  }

  public static FirebaseHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseHelper newInstance() {
    return new FirebaseHelper();
  }

  public static final class InstanceHolder {
    public static final FirebaseHelper_Factory INSTANCE = new FirebaseHelper_Factory(0);
  }
}
