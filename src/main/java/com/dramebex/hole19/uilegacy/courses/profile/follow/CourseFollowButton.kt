/*
 * Shows a follow or following icon for a course and reports each tap as the follow state the user
 * is asking for. Construction reads the isLightStyle attribute before initView draws the first
 * icon, so the right variant is picked from the start. setup stores the course and the callback,
 * then sets the status from the course's isFollowing. A tap never changes the icon by itself; the
 * icon changes only when setup runs again.
 */
package com.dramebex.hole19.uilegacy.courses.profile.follow

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dramebex.hole19.R
import com.dramebex.hole19.R.drawable.ic_course_follow
import com.dramebex.hole19.R.drawable.ic_course_follow_white
import com.dramebex.hole19.R.drawable.ic_course_following
import com.dramebex.hole19.R.drawable.ic_course_following_white
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.social.common.CourseFollowStatus
import com.dramebex.hole19.ui.social.common.CourseFollowStatus.PUBLIC_FOLLOWING
import com.dramebex.hole19.ui.social.common.CourseFollowStatus.PUBLIC_NOT_FOLLOWING

class CourseFollowButton(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    lateinit var course: FacilityProfileUi
    /**
     * Before setup runs, the button shows the "follow" image.
     */
    private var courseFollowStatus: CourseFollowStatus = PUBLIC_NOT_FOLLOWING

    /**
     * Stays null until setup, so taps before then do nothing.
     */
    private var onClickListener: ((Boolean) -> Unit)? = null
    private var isLightStyle: Boolean = true

    init {
        initAttributes(attrs)
        initView()
    }

    private fun setFollowStatus(courseFollowStatus: CourseFollowStatus) {
        this.courseFollowStatus = courseFollowStatus
        setFollowStatusImage()
    }

    fun initAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CourseFollowButton, 0, 0
        )
        // Defaults to true when the attribute is absent, which selects the white drawables.
        isLightStyle = a.getBoolean(R.styleable.CourseFollowButton_isLightStyle, true)
        a.recycle()
    }

    fun initView() {
        setFollowStatusImage()
        setOnClickListener {
            // Example: when the status is PUBLIC_FOLLOWING, the callback receives false; otherwise
            // it receives true.
            val isFollowing = courseFollowStatus == PUBLIC_FOLLOWING
            // Reports the requested state; the status itself is updated through setup
            onClickListener?.invoke(!isFollowing)
        }
    }

    fun setFollowStatusImage() {
        // With the light style, following maps to ic_course_following_white and not following maps
        // to ic_course_follow_white.
        val imageId = when (courseFollowStatus) {
            PUBLIC_FOLLOWING -> {
                if (isLightStyle) {
                    ic_course_following_white
                } else {
                    ic_course_following
                }
            }
            PUBLIC_NOT_FOLLOWING -> {
                if (isLightStyle) {
                    ic_course_follow_white
                } else {
                    ic_course_follow
                }
            }
        }

        setImageResource(imageId)
    }

    fun setup(courseViewModel: FacilityProfileUi, onFollowClick: (Boolean) -> Unit) {
        this.course = courseViewModel
        onClickListener = onFollowClick
        // The listener is stored first; this call then redraws the icon for the new status.
        setFollowStatus(if (courseViewModel.isFollowing) PUBLIC_FOLLOWING else PUBLIC_NOT_FOLLOWING)
    }
}
