/*
 * Adapts CreateChallengeEditParamsActivity to the Activity Result API. Input carries the same
 * values as buildIntent, and parseResult turns the returned intent into an optional message Int.
 */
package com.dramebex.hole19.ui.challenges.creation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CreateChallengeEditParamsResultContract : ActivityResultContract<
            CreateChallengeEditParamsResultContract.Input,
            /* outputs int message */ Int?
            >() {

    class Input(
        val param: EditCreateChallengeParam,
        val type: TextType? = null,
        val isEditChallenge: Boolean = false
    )

    companion object {
        const val RESULT_CONTRACT_EXTRA_SUCCESS_MESSAGE = "resultContractExtra_savedMessage"
    }

    override fun createIntent(context: Context, input: Input): Intent =
        CreateChallengeEditParamsActivity.buildIntent(context, input.param, input.type, input.isEditChallenge)

    /**
     * Any result other than RESULT_OK gives null. RESULT_OK with no intent also gives null, and
     * RESULT_OK without the message extra gives -1.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int? =
        if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            intent?.getIntExtra(RESULT_CONTRACT_EXTRA_SUCCESS_MESSAGE, -1)
        }

}
