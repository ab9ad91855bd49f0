/*
 * Entry point installed in the activity component. Hilt_MyBagActivity.inject casts the component
 * to this interface and calls injectMyBagActivity to fill MyBagActivity's injected fields.
 */
package com.dramebex.hole19.ui.mybag;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyBagActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyBagActivity_GeneratedInjector {
  void injectMyBagActivity(MyBagActivity myBagActivity);
}
