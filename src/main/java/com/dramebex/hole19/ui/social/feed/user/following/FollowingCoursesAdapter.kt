package com.dramebex.hole19.ui.social.feed.user.following

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ElemFollowingCoursesBinding
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import hole19.ui.extensions.inflater

/**
 * The courses a user follows, each with its follow button. A tap on the button reports the
 * course's facility id and whether it is now to be followed.
 */
class FollowingCoursesAdapter(
    private val onFollowClick: (facilityId: String, follow: Boolean) -> Unit,
) : ListAdapter<FacilityProfileUi, FollowingCoursesAdapter.ViewHolder>(diffUtil) {

    class ViewHolder(val binding: ElemFollowingCoursesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ElemFollowingCoursesBinding.inflate(parent.inflater(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val course = getItem(position)
        with(holder.binding) {
            courseName.text = course.name
            courseLocation.text = course.locationName
            courseAvatar.loadUrl(course.avatarUrl)
            followButton.setup(course) { follow -> onFollowClick(course.identityId, follow) }
        }
    }
}

/**
 * Rows stand for the same course when their facility ids match; they are redrawn when any field
 * differs, such as the follow state.
 */
private val diffUtil = object : DiffUtil.ItemCallback<FacilityProfileUi>() {
    override fun areItemsTheSame(oldItem: FacilityProfileUi, newItem: FacilityProfileUi) = oldItem.identityId == newItem.identityId

    override fun areContentsTheSame(oldItem: FacilityProfileUi, newItem: FacilityProfileUi) = oldItem == newItem
}
