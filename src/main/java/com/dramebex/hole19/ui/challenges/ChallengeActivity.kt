/*
 * Hosts one challenge screen. Callers build the launch intent with buildChallengeIntent. onCreate
 * builds a ChallengeFragment from those extras and adds it to challengeFragmentContainer unless
 * one is already there. finish reports whether that fragment recorded changes. The fragment is
 * looked up by container id on each call rather than kept in a field, so the result reflects
 * whichever ChallengeFragment is in the container when finish runs.
 */
package com.dramebex.hole19.ui.challenges

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityChallengesBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.TAG

@AndroidEntryPoint
class ChallengeActivity : Hilt_ChallengeActivity<ActivityChallengesBinding>(R.id.challengeFragmentContainer) {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityChallengesBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout, getString(R.string.challenge_title))
        // After super.onCreate the fragment manager may already have restored a ChallengeFragment
        // into the container, for example after a configuration change, and adding another would
        // stack a second copy.
        if (getCurrentChallengeFragment() == null) {
            addFragment(newChallengeFragment(), ChallengeFragment.TAG)
        }
    }

    override fun finish() {
        val intent = Intent()
        // Falls back to false when the container holds no ChallengeFragment. The result code is
        // always RESULT_OK, so callers must read this extra to learn whether anything changed.
        intent.putExtra(EXTRA_RESULT_HAS_CHANGES, getCurrentChallengeFragment()?.hasChanges ?: false)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    fun getCurrentChallengeFragment() =
        supportFragmentManager.findFragmentById(R.id.challengeFragmentContainer) as? ChallengeFragment

    fun newChallengeFragment() =
        ChallengeFragment.newInstance(
            challengeId = requireNotNull(intent.getStringExtra(EXTRA_CHALLENGE_ID)),
            challengeTitle = intent.getStringExtra(EXTRA_CHALLENGE_TITLE),
            referral = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(CHALLENGE_REFERRAL, ChallengeReferral::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(CHALLENGE_REFERRAL) as? ChallengeReferral
            },
        )

    companion object {

        const val EXTRA_CHALLENGE_ID = "extra_challenge_id"

        const val EXTRA_CHALLENGE_TITLE = "extra_challenge_title"

        const val CHALLENGE_REFERRAL = "challenge_referral"

        const val EXTRA_RESULT_HAS_CHANGES = "extra_result_hasChanges"

        // All three extras go into one bundle, including a null title or referral, which
        // newChallengeFragment then reads back as null.
        fun buildChallengeIntent(
            context: Context,
            challengeId: String,
            challengeTitle: String? = null,
            referral: ChallengeReferral? = null,
        ) = Intent(context, ChallengeActivity::class.java).putExtras(
            bundleOf(EXTRA_CHALLENGE_ID to challengeId, EXTRA_CHALLENGE_TITLE to challengeTitle, CHALLENGE_REFERRAL to referral)
        )
    }
}
