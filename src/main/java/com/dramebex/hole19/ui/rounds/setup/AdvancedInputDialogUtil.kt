/*
 * Builds and shows a three-page showcase dialog about shot-by-shot input. advInputHelperPager
 * fills an adapter with overview, strokes and club-statistics pages. createAdvInputDialog puts
 * that adapter in a ShowcasePresentationPager with an OK button, and show displays the result
 * through a fragment manager.
 */
package com.dramebex.hole19.ui.rounds.setup

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.play.setup.AdvInputShowcasePage
import hole19.ui.widgets.pager.ShowcasePresentationPager
import hole19.ui.widgets.pager.ShowcasePresentationPager.OnFooterButtonsClickListener
import hole19.ui.widgets.pager.ShowcasePresentationPager.PremiumPagerAdapter

object AdvancedInputDialogUtil {

    /**
     * Each page comes from configuring an AdvInputShowcasePage.Builder and taking its page. Pages
     * are added as overview, strokes, then statistics.
     */
    fun advInputHelperPager(context: Context): PremiumPagerAdapter {
        val adapter = PremiumPagerAdapter()
        val advInputOverviewPage: AdvInputShowcasePage =
            AdvInputShowcasePage.Builder(context).apply {
                setTitle(context.getString(R.string.round_inputModeShotByShot))
                setImage(R.drawable.adv_input_showcase_overview)
                setText(context.getString(R.string.round_shotByShot_showcaseOverview))
                // Only the overview page sets a footer.
                setFooter(context.getString(R.string.round_shotByShot_showcaseAlert))
            }.page
        adapter.addPage(advInputOverviewPage)
        adapter.addPage(
            AdvInputShowcasePage.Builder(context).apply {
                setTitle(context.getString(R.string.round_strokeByStroke))
                setImage(R.drawable.adv_input_showcase_strokes)
                setText(context.getString(R.string.round_shotByShot_showcaseStrokes))
            }.page
        )
        adapter.addPage(
            AdvInputShowcasePage.Builder(context).apply {
                setTitle(context.getString(R.string.premium_clubStatistics))
                // The statistics page is the only one with a subtitle.
                setSubtitle(context.getString(R.string.general_premiumFeature))
                setImage(R.drawable.adv_input_showcase_stats)
                setText(context.getString(R.string.round_shotByShot_showcaseStats))
            }.page
        )
        return adapter
    }

    fun createAdvInputDialog(context: Context): ShowcasePresentationPager {
        val pager = ShowcasePresentationPager.newInstance(false)
        // A fresh adapter is built on every call, so each dialog gets its own pages from the given
        // context.
        pager.showcaseAdapter = advInputHelperPager(context)
        pager.setConfirmationButton(context.getString(R.string.general_ok),
            object : OnFooterButtonsClickListener {
                // Negative clicks are ignored. The positive click dismisses the pager captured
                // from the enclosing function.
                override fun onNegativeButtonClick() {}

                override fun onPositiveButtonClick() {
                    pager.dismiss()
                }
            })
        return pager
    }


    /**
     * A new dialog is created on every call rather than reused.
     */
    fun show(context: Context, fragmentManager: FragmentManager) {
        createAdvInputDialog(context).show(fragmentManager)
    }
}
