/*
 * Shows the list of likes for one post. It reads a post id and a UserProfileFromScreen value from
 * intent extras, sets the toolbar title and, on first creation only, places a LikesListFragment
 * built from those values into the container. Start it with buildStartIntent, which writes both
 * extras under the keys the getters read. If either extra is missing or has the wrong type,
 * reading it throws IllegalArgumentException. The toolbar's home button closes the screen.
 */
package com.dramebex.hole19.ui.social.posts.likes

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.GenericContainerLightBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikesListActivity : Hilt_LikesListActivity<GenericContainerLightBinding>() {

    /**
     * Read from the intent on every access, not cached.
     */
    val postId: String
        get() = intent.getStringExtra(EXTRA_POST_ID)
            ?: throw IllegalArgumentException("Required value was null.")

    val userProfileFromScreen: UserProfileFromScreen
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_USER_PROFILE_FROM_SCREEN, UserProfileFromScreen::class.java) ?: throw IllegalArgumentException("Required value was null.")
        } else {
            (intent.getSerializableExtra(EXTRA_USER_PROFILE_FROM_SCREEN) as? UserProfileFromScreen) ?: throw IllegalArgumentException("Required value was null.")
        }

    override fun inflateViewBinding(inflater: LayoutInflater) = GenericContainerLightBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout, getString(R.string.feed_likes_title))

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, LikesListFragment.buildIntent(postId, userProfileFromScreen))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val EXTRA_POST_ID = "extra_post_id"
        const val EXTRA_USER_PROFILE_FROM_SCREEN = "extra_user_profile_from_screen"

        /**
         * The userProfileFragment argument is stored under the screen key that
         * userProfileFromScreen reads.
         */
        fun buildStartIntent(context: Context, postId: String, userProfileFragment: UserProfileFromScreen) =
            Intent(context, LikesListActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_POST_ID to postId,
                    EXTRA_USER_PROFILE_FROM_SCREEN to userProfileFragment
                )
            )
    }
}
