/*
 * Reads a Firebase Dynamic Link from the launching intent and stores its referral query value in
 * AppGeneralPreferences, but only while AppInstanceId.isGenerated() returns false.
 */
package com.dramebex.hole19.domain.config.usecases

import android.app.Activity
import android.content.Intent
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class RegisterFirebaseInstallReferralUseCase @Inject constructor(
    private val appGeneralPreferences: AppGeneralPreferences
) {

    operator fun invoke(activity: Activity, intent: Intent) {
        if (!AppInstanceId.isGenerated()) {
            Log.i("Registering referral code")
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(activity) { data ->
                    val deepLink = data?.link
                    // Uri.getBooleanQueryParameter treats a missing parameter, "false" or "0" as
                    // false, so a link with ?referral=ABC stores "ABC" while ?referral=0 stores
                    // nothing.
                    if (deepLink?.getBooleanQueryParameter("referral", false) == true) {
                        val refCode = deepLink.getQueryParameter("referral")
                        appGeneralPreferences.referralCode = refCode
                        Log.d("Registered referral code $refCode")
                    }
                }
        }
    }
}
