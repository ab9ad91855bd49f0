/*
 * Supplies the pages of a RecyclerView of premium feature banners, each identified by a server key
 * string in a fixed list. Callers turn a PremiumFeature into a page index with getCurrentItem and
 * read keys back with getItem. Binding looks up each non-empty key as a PremiumBanner to get its
 * icon, title and banner image, while the empty key shows a generic "and more" page with no icon.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewGetPremiumFeatureBinding
import com.dramebex.hole19.uilegacy.premium.PremiumBanner
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class PremiumFeatureImageAdapter : RecyclerView.Adapter<PremiumFeatureImageAdapter.VH>() {

    /**
     * The order sets page positions: indices 0 to 2 are the three banners, and the empty key at
     * index 3 must stay last because getCurrentItem falls back to the last index.
     */
    val features = listOf(
        PremiumBanner.SHOT_TRACKER.serverKey,
        PremiumBanner.WATCH_SCORING.serverKey,
        PremiumBanner.NO_ADS.serverKey,
        "" // Default banner image
    )

    /**
     * A null feature or an unlisted serverKey gives 3, the default page; a feature with the NO_ADS
     * key gives 2.
     */
    fun getCurrentItem(feature: PremiumFeature?): Int {
        return features.indexOf(feature?.serverKey).let {
            // Unknown features fall back to the default banner at the end
            if (it == FEATURE_NOT_FOUND) {
                features.size - 1
            } else {
                it
            }
        }
    }

    override fun getItemCount(): Int {
        return features.size
    }

    fun getItem(position: Int): String {
        return features[position]
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val serverKey = features[position]

        // The icon is hidden here and shown again in the other branch because holders are reused
        // across positions.
        if (serverKey.isEmpty()) {
            holder.icon.toGone()
            holder.title.setText(R.string.premium_andMore)
            holder.banner.setImageResource(R.drawable.premium_feature_banner_default)
        } else {
            val banner = PremiumBanner.mapFrom(serverKey)!!
            holder.icon.toVisible()
            holder.icon.setImageResource(banner.icon)
            holder.title.setText(banner.title)
            holder.banner.setImageResource(banner.banner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ViewGetPremiumFeatureBinding.inflate(parent.inflater(), parent, false))
    }

    class VH(binding: ViewGetPremiumFeatureBinding) : RecyclerView.ViewHolder(binding.rootView) {
        val icon: ImageView = binding.premiumFeatureIcon
        val title: TextView = binding.premiumFeatureTitle
        val banner: ShapeableImageView = binding.premiumFeatureBannerImage
    }
    companion object {
        const val FEATURE_NOT_FOUND = -1
    }
}
