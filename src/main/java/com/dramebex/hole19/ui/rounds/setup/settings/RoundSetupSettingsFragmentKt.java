/*
 * Exposes the course photo placeholder drawable resource ID as a shared constant.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import com.dramebex.hole19.R;

public final class RoundSetupSettingsFragmentKt {

  public static final int coursePhotoPlaceHolder = R.drawable.course_photo_placeholder;
}
