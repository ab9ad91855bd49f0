/*
 * Holds two Android color resource ids, one light and one dark, for text.
 */
package com.dramebex.hole19.ui.rounds.play.common;

import com.dramebex.hole19.R;

public final class ScoreClassKt {
    public static final int textColorLight = R.color.ui_white;
    public static final int textColorDark = R.color.ui_grey_2;

}
