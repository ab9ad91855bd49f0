/*
 * Wraps a Material TabLayout in a rounded, padded frame. Tabs can be filled in two ways: from a
 * fixed list of titles, or from a ViewPager2 through TabLayoutMediator. Selection callbacks report
 * tab positions as plain ints. selectTab and selectedPosition drive and read selection on the
 * inner tab layout. Listeners added by setOnTabSelectedListener pile up until
 * clearOnTabSelectedListener removes all of them.
 */
package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewH19TabLayoutBinding
import hole19.core.extensions.dpToPxF

class H19TabLayout constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewH19TabLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.rounded_background_black05_15r)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Padding is applied on attach. The 5 dp float is truncated, so 13.125 px at density 2.625
        // becomes 13 px.
        val padding = (5.dpToPxF).toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun setupWithTitles(tabTitles: List<String>) {
        tabTitles.forEach {
            // Each call appends tabs, so calling it twice with two titles leaves four tabs.
            binding.tabLayout.newTab().apply { text = it }.let { tab -> binding.tabLayout.addTab(tab) }
        }
    }

    fun setupWithPager(viewPager2: ViewPager2, tabTitles: (Int) -> String) {
        binding.tabLayout.let { tabLayout ->
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                tab.text = tabTitles(position)
            }.attach()
        }
    }

    /**
     * Both callbacks default to no-ops, and a null tab is reported as position 0. Each call adds a
     * listener rather than replacing the previous one.
     */
    fun setOnTabSelectedListener(onReselected: (Int) -> Unit = { _ -> }, onSelected: (Int) -> Unit = { _ -> }) {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onReselected(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onSelected(tab?.position ?: 0)
            }
        })
    }

    fun selectTab(item: Int) {
        // Skipping the current position avoids selecting an already selected tab. An out-of-range
        // index makes getTabAt return null, so nothing happens.
        if (binding.tabLayout.selectedTabPosition != item) {
            binding.tabLayout.getTabAt(item)?.select()
        }
    }

    /**
     * TabLayout reports -1 when no tab is selected.
     */
    val selectedPosition
        get() = binding.tabLayout.selectedTabPosition

    fun clearOnTabSelectedListener() {
        binding.tabLayout.clearOnTabSelectedListeners()
    }
}
