/*
 * Supplies FacebookLoginInteractor instances. The factory takes no dependencies, so one shared
 * factory object serves all callers, while get() builds a new interactor on every call.
 */
package com.dramebex.hole19.uilegacy.authentication.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookLoginInteractor_Factory implements Factory<FacebookLoginInteractor> {
   public static FacebookLoginInteractor_Factory create() {
      return FacebookLoginInteractor_Factory.InstanceHolder.INSTANCE;
   }

   public static FacebookLoginInteractor newInstance() {
      return new FacebookLoginInteractor();
   }

   @Override
   public FacebookLoginInteractor get() {
      return newInstance();
   }

   /**
    * Holder class idiom: INSTANCE is created when the holder class is first loaded, which happens
    * on the first create() call.
    */
   public static final class InstanceHolder {
      public static final FacebookLoginInteractor_Factory INSTANCE = new FacebookLoginInteractor_Factory();
   }
}
