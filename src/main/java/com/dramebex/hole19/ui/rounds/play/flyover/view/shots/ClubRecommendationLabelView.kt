/*
 * Shows a recommended club as a text label whose background tint switches between two blues to
 * mark plays-like mode.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.shots

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewClubRecommendationLabelBinding

import hole19.sharedLegacy.domain.models.club.RecommendedClub

class ClubRecommendationLabelView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(context, attrs) {
        private val binding = ViewClubRecommendationLabelBinding.inflate(LayoutInflater.from(context), this)

        // Starts false, so a first call with false changes nothing and the layout's own tint stays
        // until plays-like is turned on.
        private var isPlaysLikeEnabled = false

        fun setClub(club: RecommendedClub) {
            // The label shows whatever the club's toString returns.
            binding.clubLabelTextView.text = club.toString()
        }

        fun showPlaysLikeBackground(shouldShow: Boolean) {
            // Retints only when the state actually changes, so setting the same state again skips
            // the color lookup.
            if (isPlaysLikeEnabled != shouldShow) {
                isPlaysLikeEnabled = shouldShow
                val colorId = if (shouldShow) {
                    R.color.ui_blue_3
                } else {
                    R.color.ui_blue_2
                }
                val color = ContextCompat.getColorStateList(context, colorId)
                binding.clubLabelTextView.backgroundTintList = color
            }
        }
    }
