/*
 * Shows an Ad Manager ad in a FrameLayout that the presenter drives. bind stores the unit and
 * listener, then starts the presenter. The presenter calls loadAdView with a request. On load, the
 * ad replaces any earlier ad view and the outside listener is told. The view stops the presenter
 * when it is detached.
 */
package com.dramebex.hole19.common.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.children

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dramebex.hole19.R

import dagger.hilt.android.AndroidEntryPoint

import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.dimen
import hole19.ui.extensions.toGone
import hole19.ui.extensions.withTypedArray

import javax.inject.Inject

@AndroidEntryPoint
class ReachCampaignView @JvmOverloads constructor(
		context: Context,
		set: AttributeSet? = null) : Hilt_ReachCampaignView(context, set), ReachCampaignViewPresenter.View {
	@Inject lateinit var presenter: ReachCampaignViewPresenter
	private lateinit var unitId: String
	private var listener: AdListener? = null
	/**
	 * Comes from the showFrame XML attribute and defaults to true. It controls the ad margins and
	 * whether the sponsored label is shown.
	 */
	private var showFrame = true

	init {
		presenter.view = this

		layoutParams = LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT)

		withTypedArray(set, R.styleable.ReachCampaignView) {
			showFrame = it.getBoolean(R.styleable.ReachCampaignView_showFrame, true)
		}
	}

	/**
	 * This must run before loadAdView, because that reads the lateinit unitId.
	 */
	fun bind(adUnitId: String, targeting: CustomAdTargeting? = null, listener: AdListener? = null) {
		unitId = adUnitId
		this.listener = listener

		presenter.start(targeting)
	}

	private fun inflateAdLayout(): ViewGroup =
			inflate(context, R.layout.reach_campaign_view_item, null)
					.let { addView(it); it as ViewGroup }

	override fun loadAdView(adRequest: AdManagerAdRequest) {
		// An already inflated container is reused, so repeated loads don't stack layouts.
		val adLayout = findViewById<ViewGroup>(R.id.container) ?: inflateAdLayout()
		val adView = AdManagerAdView(context).apply {
			layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
				if (showFrame) {
					dimen(R.dimen.horizontal_margin_small).let { setMargins(it, it, it, it) }
				}
			}
			adUnitId = unitId
			setAdSizes(AdSize.FLUID, AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER)
			adListener = object : ReachAdListener(unitId) {
				override fun onAdClicked() {
					Log.methodCall()
					listener?.onAdClicked()
				}

				override fun onAdClosed() {
					Log.methodCall()
					listener?.onAdClosed()
				}

				override fun onAdFailedToLoad(error: LoadAdError) {
					super.onAdFailedToLoad(error)
					listener?.onAdFailedToLoad(error)
				}

				override fun onAdImpression() {
					Log.methodCall()
					listener?.onAdImpression()
				}

				override fun onAdLoaded() {
					super.onAdLoaded()
					Log.methodCall()

					// This returns early when the presenter already counts this unit and request
					// as loaded, so the view is not added twice and callbacks are not repeated.
					if (presenter.hasAdLoaded(unitId, adRequest)) {
						return
					}

					// Earlier ad views are removed first, so only the newest ad is shown.
					adLayout.children.filterIsInstance(AdManagerAdView::class.java).forEach {
						adLayout.removeView(it)
					}

					// this@apply is the new AdManagerAdView being built.
					adLayout.addView(this@apply)

					// The presenter is told about the load before the outside listener is.
					presenter.onAdLoaded(unitId, adRequest)
					listener?.onAdLoaded()
				}

				override fun onAdOpened() {
					super.onAdOpened()
					listener?.onAdOpened()
				}
			}
		}

		adView.loadAd(adRequest)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Without the frame, the sponsored label is hidden too.
		if (!showFrame) {
			findViewById<View>(R.id.sponsoredLabel)?.toGone()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Stopping the presenter on detach ends its work while the view is off screen.
		presenter.stop()
	}
}
