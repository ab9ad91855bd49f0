/*
 * Pager adapter for previewing a course. It passes the info's hole ids to the base adapter and
 * declares flyover as the only hole component. Each page it builds is a flyover fragment that
 * carries the same preview info.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dramebex.hole19.ui.courses.preview.CoursePreviewFlyoverFragment
import com.dramebex.hole19.ui.rounds.common.adapters.RoundPager2Adapter
import com.dramebex.hole19.ui.rounds.play.RoundPage
import com.dramebex.hole19.ui.rounds.play.RoundViewType

class CoursePreviewAdapter(
  fragmentActivity: FragmentActivity,
  private val coursePreviewFlyoverInfo: CoursePreviewFlyoverInfo
) : RoundPager2Adapter(
  coursePreviewFlyoverInfo.holeIds,
  fragmentActivity,
) {
  /**
   * Any page type other than FLYOVER throws IllegalStateException, and holeComponents lists only
   * FLYOVER, so change the two together.
   */
  override fun createRoundFragment(page: RoundPage): Fragment =
    when (page.type) {
      RoundViewType.FLYOVER ->
        CoursePreviewFlyoverFragment.newInstance(page.holeId, coursePreviewFlyoverInfo)
      else -> throw IllegalStateException("Unsupported type ${page.type}")
    }

  override fun holeComponents(): List<RoundViewType> = listOf(
    RoundViewType.FLYOVER
  )
}
