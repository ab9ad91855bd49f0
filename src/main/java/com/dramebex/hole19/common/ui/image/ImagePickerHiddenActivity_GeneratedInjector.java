/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * ImagePickerHiddenActivity asks that its injected fields be filled.
 */
package com.dramebex.hole19.common.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImagePickerHiddenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImagePickerHiddenActivity_GeneratedInjector {
  void injectImagePickerHiddenActivity(ImagePickerHiddenActivity imagePickerHiddenActivity);
}
