/*
 * Activity that shows the challenge list for one ChallengeStatus. buildIntent puts the status into
 * the intent extras, and onCreate reads it back. It then titles the toolbar with the capitalized
 * status text and adds a ChallengesListFragment for that status into the fragment container.
 */
package com.dramebex.hole19.ui.home.challenges

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityChallengesListBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeStatus
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.TAG
import hole19.core.extensions.capitalize

@AndroidEntryPoint
class ChallengesListActivity :
    Hilt_ChallengesListActivity<ActivityChallengesListBinding>(R.id.challengesListFragmentContainer) {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityChallengesListBinding =
        ActivityChallengesListBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android 13 and up use the typed getSerializableExtra, while older versions cast the
        // untyped result. Either way, a missing or wrong-typed extra makes onCreate return early
        // with no title and no fragment.
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_CHALLENGE_STATUS, ChallengeStatus::class.java)
                ?: return
        } else {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(EXTRA_CHALLENGE_STATUS) as? ChallengeStatus ?: return)
        }

        setToolbarLayout(binding.toolbarLayout, status.status.capitalize())

        // On recreation the restored fragment is already present, so adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            launchFragment(status)
        }
    }

    fun launchFragment(status: ChallengeStatus) {
        addFragment(ChallengesListFragment.newInstance(status), ChallengesListFragment.TAG)
    }

    companion object {

        const val EXTRA_CHALLENGE_STATUS = "extra_ChallengeStatus"

        fun buildIntent(context: Context, status: ChallengeStatus): Intent =
            Intent(context, ChallengesListActivity::class.java).putExtras(
                bundleOf(EXTRA_CHALLENGE_STATUS to status)
            )
    }
}
