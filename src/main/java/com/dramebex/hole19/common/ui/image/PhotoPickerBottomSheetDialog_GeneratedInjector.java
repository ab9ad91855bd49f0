/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PhotoPickerBottomSheetDialog asks that its injected analytics tracker be set.
 */
package com.dramebex.hole19.common.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoPickerBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoPickerBottomSheetDialog_GeneratedInjector {
  void injectPhotoPickerBottomSheetDialog(PhotoPickerBottomSheetDialog photoPickerBottomSheetDialog);
}
