/*
 * Shows leaderboard rows in a RecyclerView with a single view type. Each row shows rank, score,
 * name and avatar, and tapping it opens that user's profile. The whole list is swapped through
 * setLeaderboardItems, which rebinds every row. The current user's row shows a medium-weight "you"
 * label on a tinted background, and other rows show the name in regular weight. Because rows are
 * recycled, both branches always set the background.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.databinding.ElemLeaderboardUserBinding
import com.dramebex.hole19.ui.social.common.FeedNavigator
import com.dramebex.hole19.uilegacy.premium.PremiumLevel
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.ui.extensions.dimen
import hole19.ui.extensions.inflater
import hole19.ui.utils.CustomTypefaceSpan
import hole19.ui.utils.RobotoTypefaceUtils

internal class LeaderboardAdapter(
    val context: Context,
    private val userProfileFromScreen: UserProfileFromScreen,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val feedNavigator = FeedNavigator(context)
    /**
     * Replaced, never mutated, by setLeaderboardItems; getItemCount and onBindViewHolder read it
     * directly.
     */
    private var items: List<LeaderboardItemViewModel> = mutableListOf()

    /**
     * Every position uses the same row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardItemViewHolder {
        val binding = ElemLeaderboardUserBinding.inflate(parent.inflater(), parent, false)
        return LeaderboardItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates LeaderboardItemViewHolder.
        val elem = (holder as LeaderboardItemViewHolder).binding
        val itemUser = item.user

        val nameText: SpannableString
        // The span covers the whole string from 0 to its length, so the typeface applies to every
        // character of the label.
        if (itemUser.isSelf) {
            val youString = context.getString(R.string.general_you)
            nameText = SpannableString(youString)
            nameText.setSpan(
                CustomTypefaceSpan("", RobotoTypefaceUtils.getRobotoMedium(context)),
                0, youString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // A recycled row that last showed another user must get its background reset, which
            // the else branch does with white.
            elem.root.setBackgroundColor(context.getColor(R.color.ui_primary_alpha4))
        } else {
            nameText = SpannableString(itemUser.name)
            nameText.setSpan(
                CustomTypefaceSpan("", RobotoTypefaceUtils.getRobotoRegular(context)), 0, itemUser.name.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            elem.root.setBackgroundColor(context.getColor(R.color.ui_white))
        }

        elem.userRank.text = item.rank.toString()
        elem.userScore.text = item.score.toString()
        // Multi-digit ranks use a smaller text size
        elem.userRank.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (item.rank.toString().length > 1) {
                elem.root.dimen(R.dimen.text_size_xmicro).toFloat()
            } else {
                elem.root.dimen(R.dimen.text_size_micro).toFloat()
            }
        )
        elem.userName.text = nameText
        elem.userAvatar.setup(itemUser.avatar, itemUser.name, itemUser.premiumLevel.toPremiumTier())
        // Opens the profile by publicId and passes the screen given at construction for analytics.
        elem.root.setOnClickListener { feedNavigator.openUserProfile(itemUser.publicId, userProfileFromScreen) }
    }

    /**
     * Callers pass the full new list; there is no diffing, so every visible row is rebound.
     */
    fun setLeaderboardItems(items: List<LeaderboardItemViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    class LeaderboardItemViewHolder(val binding: ElemLeaderboardUserBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/** The badge tier of a listed user's premium level: one tier per level. */
private fun PremiumLevel.toPremiumTier(): PremiumTier = when (this) {
    PremiumLevel.NONE -> PremiumTier.NonPremium
    PremiumLevel.LITE -> PremiumTier.Lite
    PremiumLevel.PRO -> PremiumTier.Pro
    PremiumLevel.INTELLIGENCE -> PremiumTier.Intelligence
}
