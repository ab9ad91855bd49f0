/*
 * A header for social posts that inflates its layout into itself and lets callers fill in the
 * avatar, title, date and an optional course label. The title has two modes: a plain name whose
 * taps go to onUserClickListener, or a spannable group-ranking title whose links take taps through
 * LinkMovementMethod while the avatar is hidden. When the view is reused, call reset so the course
 * label stays hidden unless setTitleCourseInfo runs again.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.databinding.PostHeaderBinding
import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import hole19.core.extensions.timeAgo
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import java.time.LocalDateTime

class H19PostHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this LinearLayout right
     * away.
     */
    private val binding = PostHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var onUserClickListener: (() -> Unit)? = null

    /**
     * Only the course label is cleared here; the title, date and avatar keep their old values
     * until a setter overwrites them.
     */
    fun reset() {
        binding.postCourse.toGone()
    }

    fun setGroupRankingTitle(title: SpannableStringBuilder) {
        binding.userAvatar.toGone()
        // Removing the click listener keeps taps on the title from reaching onUserClickListener,
        // so only the links inside the spannable respond.
        binding.postTitle.setOnClickListener(null)
        binding.postTitle.text = title
        binding.postTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setPostDate(date: LocalDateTime) {
        binding.postDate.text = date.timeAgo()
    }

    fun setPostTitle(title: String) {
        binding.postTitle.text = title
        binding.postTitle.setOnClickListener {
            onUserClickListener?.invoke()
        }
        // Clearing the movement method undoes an earlier setGroupRankingTitle call, so the plain
        // title stops treating taps as link clicks.
        binding.postTitle.movementMethod = null
    }

    fun setTitleCourseInfo(facilityId: String, facilityName: String) {
        binding.postCourse.toVisible()
        binding.postCourse.text = facilityName
        binding.postCourse.setOnClickListener {
            // facilityId is captured when this method runs, so a later call replaces the listener
            // and the facility it opens.
            val intent = FacilityProfileActivity.buildIntentByFacilityId(context, facilityId, CourseProfileSource.ROUND_POST)
            context.startActivity(intent)
        }
    }

    fun setUserAvatar(user: UserUi) {
        binding.userAvatar.toVisible()
        binding.userAvatar.setup(url = user.avatar,
            name = user.name, premiumTier = user.premiumTier)
        // The listener is read at tap time, so assigning onUserClickListener after this call still
        // takes effect.
        binding.userAvatar.setOnClickListener {
            onUserClickListener?.invoke()
        }
    }
}
