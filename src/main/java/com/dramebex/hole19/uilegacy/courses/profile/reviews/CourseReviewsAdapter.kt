/*
 * Keeps the mutable list of review rows and changes it in place. It can replace the whole list,
 * append a page, update or add by reviewer publicId, remove by publicId, or clear. Every change
 * redraws all rows through notifyDataSetChanged.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.dramebex.hole19.analytics.UserProfileFromScreen

class CourseReviewsAdapter(
    context: Context,
    userProfileFromScreen: UserProfileFromScreen
) : ListDelegationAdapter<MutableList<CourseReviewUi>>() {

    init {
        delegatesManager.addDelegate(CourseReviewAdapterDelegate(context,userProfileFromScreen))
        // Starts with an empty list so the items!! calls below do not fail before setReviews runs.
        setItems(mutableListOf())
    }

    fun setReviews(reviews: List<CourseReviewUi>) {
        // Copies into a new list, so later edits here never change the caller's list.
        items = reviews.toMutableList()
        notifyDataSetChanged()
    }

    fun add(reviews: List<CourseReviewUi>) {
        items!!.addAll(reviews)
        notifyDataSetChanged()
    }

    fun replaceOrAddReview(reviewViewModel: CourseReviewUi) {
        // Matches on the reviewer's publicId. If user X already has a row, a new rating from X
        // updates that row and the size stays the same; otherwise the review is appended last.
        val index = items!!.indexOfFirst { it.user.publicId == reviewViewModel.user.publicId }
        if (index >= 0) {
            val existingReviewViewModel: CourseReviewUi = items!![index]
            existingReviewViewModel.description = reviewViewModel.description
            // Only description and rating change; the existing row keeps its original user and
            // date.
            existingReviewViewModel.rating = reviewViewModel.rating
        } else {
            items!!.add(reviewViewModel)
        }
        notifyDataSetChanged()
    }

    fun removeReviewByUserId(userId : String) {
        // Removes every row by that user, not just the first.
        items!!.removeAll { it.user.publicId == userId }
        notifyDataSetChanged()
    }

    fun clear() {
        items!!.clear()
        notifyDataSetChanged()
    }
}
