/*
 * Hides the on-screen keyboard through InputMethodManager, starting from an activity's focused
 * view, from a bare view, or from a context plus view. The first two overloads drop null input and
 * end in the third, which needs both arguments non-null.
 */
package com.dramebex.hole19.common.util.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dramebex.hole19.common.app.H19Application;

import hole19.sharedLegacy.logging.Log;

public final class ActivityUtils {

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            Log.w("Activity was null.");
            return;
        }

        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideSoftInput(activity, view);
        }
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        hideSoftInput(H19Application.getInstance(), view);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
