/*
 * Pairs a MappingUpdateTarget with an Android Context so that toString yields a localized label
 * for that target. The label is looked up through the stored context.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update;

import android.content.Context;

import androidx.annotation.StringRes;

import com.dramebex.hole19.R;
import com.dramebex.hole19.uilegacy.courses.mappingrequest.MappingUpdateTarget;

public final class UpdateMappingRequestOptionViewModel {
    public final MappingUpdateTarget updateTarget;
    public final Context context;

    public UpdateMappingRequestOptionViewModel(Context context, MappingUpdateTarget updateTarget) {
        this.updateTarget = updateTarget;
        this.context = context;
    }

    public final String getString(@StringRes int res) {
        return context.getString(res);
    }

    @Override
    public String toString() {
        // ORDEROFHOLES, SCORECARD, IMAGERY and RATINGS each have their own string resource, and
        // any other constant falls to the default label. A null updateTarget makes the enum switch
        // throw NullPointerException.
        switch (updateTarget) {
            case ORDEROFHOLES: return getString(R.string.courses_requestMapping_orderOfHoles);
            case SCORECARD: return getString(R.string.courses_requestMapping_scorecard);
            case IMAGERY: return getString(R.string.courses_requestMapping_imagery);
            case RATINGS: return getString(R.string.courses_requestMapping_csSr);
            default: return getString(R.string.courses_requestMapping_other);
        }
    }
}
