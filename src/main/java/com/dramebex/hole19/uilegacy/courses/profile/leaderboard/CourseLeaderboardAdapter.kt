/*
 * Binds course leaderboard entries to rows that show rank, name, score and avatar, and opens the
 * tapped user's profile through a navigator built from the same context. setLeaderboardItems
 * replaces the items wholesale and redraws every row. The viewing user's row shows the localized
 * "you" label on a tinted background instead of their name.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.databinding.ElemLeaderboardUserBinding
import com.dramebex.hole19.domain.courses.models.CourseLeaderboardItem
import com.dramebex.hole19.ui.social.common.FeedNavigator
import hole19.ui.extensions.dimen
import hole19.ui.extensions.inflater
import hole19.ui.utils.CustomTypefaceSpan

class CourseLeaderboardAdapter(
    val context: Context,
    private val userProfileFromScreen: UserProfileFromScreen,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val feedNavigator = FeedNavigator(context)
    internal var items: List<CourseLeaderboardItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardItemViewHolder {
        val itemBinding = ElemLeaderboardUserBinding.inflate(parent.inflater(), parent, false)
        return LeaderboardItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The cast holds because onCreateViewHolder only ever creates LeaderboardItemViewHolder.
        val binding = (holder as LeaderboardItemViewHolder).binding

        val user = item.user
        val userName: SpannableString
        // Both branches set the background, because a recycled row may still carry the self row's
        // tint.
        if (user.isSelf) {
            val selfYouStr = context.getString(R.string.general_you)
            userName = SpannableString(selfYouStr)
            // The span covers the whole label, so the entire name renders in the medium font.
            userName.setSpan(
                CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.roboto_medium)),
                0,
                selfYouStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
            binding.rootView.setBackgroundColor(context.getColor(R.color.ui_primary_alpha4))
        } else {
            userName = SpannableString(user.name)
            userName.setSpan(
                CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.roboto_medium)),
                0,
                user.name.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
            binding.rootView.setBackgroundColor(context.getColor(R.color.ui_white))
        }

        binding.userRank.text = item.rank.toString()
        binding.userScore.text = item.score.toString()

        // Ranks with more than one digit, such as 10, use text_size_xmicro, while single-digit
        // ranks such as 9 use text_size_micro.
        binding.userRank.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (item.rank.toString().length > 1) {
                binding.rootView.dimen(R.dimen.text_size_xmicro)
            } else {
                binding.rootView.dimen(R.dimen.text_size_micro)
            }.toFloat(),
        )

        binding.userName.text = userName
        binding.userAvatar.setup(user.avatar, user.name, user.premiumTier)

        // The listener is set again on each bind, so a recycled row opens the profile of the user
        // it now shows.
        binding.rootView.setOnClickListener {
            feedNavigator.openUserProfile(user.publicId, userProfileFromScreen)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the given list reference rather than copying it. notifyDataSetChanged rebinds all rows
     * because no diff is computed.
     */
    fun setLeaderboardItems(items: List<CourseLeaderboardItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class LeaderboardItemViewHolder(val binding: ElemLeaderboardUserBinding) : RecyclerView.ViewHolder(binding.rootView)
}
