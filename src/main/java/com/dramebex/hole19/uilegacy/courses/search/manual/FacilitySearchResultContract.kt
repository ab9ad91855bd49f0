/*
 * Opens the manual facility search screen for the screen named in the input. It turns that
 * screen's result back into a FacilityUi, or null. createIntent passes only fromScreen.
 * parseResult reads the chosen facility from one fixed extra key.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.ui.facilities.models.FacilityUi

@StabilityInferred(parameters = 0)
class FacilitySearchResultContract : ActivityResultContract<FacilitySearchResultContract.FacilitySearchInput, FacilityUi?>() {

    override fun createIntent(context: Context, input: FacilitySearchInput): Intent {
        return FacilitySearchActivity.buildIntent(context = context, input.fromScreen)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FacilityUi? {
        // Any result code other than RESULT_OK, such as RESULT_CANCELED from a back press, yields
        // null without reading the intent.
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        return intent?.let {
            // API 33 and above use the typed overload. Older versions read an untyped Parcelable
            // and cast it with as?, so a value of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("returnExtra_manualFacilitySearch_facility", FacilityUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("returnExtra_manualFacilitySearch_facility") as? FacilityUi
            }
        }
    }

    @StabilityInferred(parameters = 1)
    data class FacilitySearchInput(
        val fromScreen: SearchFromScreen
    )
}
