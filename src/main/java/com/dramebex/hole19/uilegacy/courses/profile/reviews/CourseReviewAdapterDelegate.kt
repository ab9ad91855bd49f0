/*
 * Draws each course review row. It fills in the name, text, star rating, relative time and avatar,
 * and sends taps on the name or avatar through FeedNavigator to that reviewer's profile, tagged
 * with the screen given to the constructor. The view holder exposes its inflated binding so the
 * bind step can reach the views.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import android.content.Context
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.databinding.ElemCourseReviewBinding
import com.dramebex.hole19.ui.social.common.FeedNavigator
import hole19.ui.extensions.inflater

class CourseReviewAdapterDelegate(
    context: Context,
    private val userProfileFromScreen: UserProfileFromScreen,
) : AbsListItemAdapterDelegate<CourseReviewUi, CourseReviewUi, CourseReviewAdapterDelegate.CourseReviewViewHolder>() {
    private val feedNavigator = FeedNavigator(context)

    override fun isForViewType(
        item: CourseReviewUi,
        items: MutableList<CourseReviewUi>,
        position: Int,
    ): Boolean {
        // Always true, so this delegate claims every row at every position.
        return true
    }

    private fun openUserProfile(item: CourseReviewUi) {
        feedNavigator.openUserProfile(item.user.publicId,userProfileFromScreen)
    }

    override fun onBindViewHolder(
        item: CourseReviewUi,
        viewHolder: CourseReviewViewHolder,
        payloads: MutableList<Any>,
    ) = with(viewHolder.binding) {
        userName.text = item.user.name
        description.text = item.description
        // The rating bar takes a Float, so the whole Int rating is widened; for example, 4 becomes
        // 4.0.
        courseRating.rating = item.rating.toFloat()
        // Listeners are reset on every bind so that a recycled row opens the profile of its
        // current item, not of an earlier one.
        userName.setOnClickListener {
            openUserProfile(item)
        }
        // Formats the date's epoch milliseconds as a span relative to the current time instead of
        // as a calendar date.
        time.text = DateUtils.getRelativeTimeSpanString(item.date.time)
        userAvatar.setup(item.user.avatar ,item.user.name,item.user.premiumTier)
        userAvatar.setOnClickListener {
            openUserProfile(item)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup) =
        CourseReviewViewHolder(ElemCourseReviewBinding.inflate(viewGroup.inflater(), viewGroup, false))

    inner class CourseReviewViewHolder(val binding: ElemCourseReviewBinding) : RecyclerView.ViewHolder(binding.rootView)
}
