/*
 * Shows a two-page leaderboard pager for one challenge, reading the challenge id and an optional
 * banner URL from the launching intent. The id is passed to the pager adapter, whose static title
 * list also labels the tabs. User swiping on the pager is disabled, and each tab selection scrolls
 * the current page back to the top. The banner image is loaded and made visible only when a URL
 * was supplied.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ActivityChallengeLeaderboardBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.findCurrentFragment
import hole19.ui.extensions.toVisible

@AndroidEntryPoint
class ChallengeLeaderboardActivity : Hilt_ChallengeLeaderboardActivity<ActivityChallengeLeaderboardBinding>() {

    companion object {
        const val EXTRA_CHALLENGE_PUBLIC_ID = "challengePublicId"
        const val EXTRA_BRAND_BANNER_URL = "bannerUrl"
        /**
         * The challenge id must be non-null because it is read back with a non-null assertion; a
         * null bannerUrl is stored as a null extra and leaves the banner hidden.
         */
        fun buildIntent(context: Context, challengePublicId: String, bannerUrl: String?) = Intent(context, ChallengeLeaderboardActivity::class.java).putExtras(
            bundleOf(
                EXTRA_CHALLENGE_PUBLIC_ID to  challengePublicId,
                EXTRA_BRAND_BANNER_URL to bannerUrl
            )
        )

    }

    /**
     * Lazy, so the intent is read on first use; a missing extra throws at that point.
     */
    private val challengePublicId: String by lazy { intent.getStringExtra(EXTRA_CHALLENGE_PUBLIC_ID)!! }
    val brandBannerUrl: String? by lazy { intent.getStringExtra(EXTRA_BRAND_BANNER_URL) }

    val challengeLeaderboardPagerAdapter by lazy { ChallengeLeaderboardPagerAdapter(this, challengePublicId) }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityChallengeLeaderboardBinding {
        return ActivityChallengeLeaderboardBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout)
        binding.challengeLeaderboardViewPager.run {
            adapter = challengeLeaderboardPagerAdapter
            isUserInputEnabled = false
        }
        binding.challengeLeaderboardTabs.apply {
            setupWithPager(binding.challengeLeaderboardViewPager) { position ->
                ChallengeLeaderboardPagerAdapter.pageTitles.getOrNull(position)?.let { getString(it) }.orEmpty()
            }
            setOnTabSelectedListener {
                scrollToTop()
            }
        }
        brandBannerUrl?.let {
            binding.imageBanner.apply {
                loadUrl(it)
                toVisible()
            }
        }
    }

    /**
     * Only a current page that is a ChallengeLeaderboardFragment is scrolled; any other fragment,
     * or no fragment, is left alone.
     */
    fun scrollToTop(){
        binding.challengeLeaderboardViewPager.findCurrentFragment(supportFragmentManager)?.let { fragment ->
            if(fragment is ChallengeLeaderboardFragment){
                fragment.scrollToTop()
            }
        }
    }

}
