/*
 * Drawable resource ids grouped by role in nested objects. The @DrawableRes marks let lint flag
 * them if they are passed where a different kind of resource is expected.
 */
package hole19.design.resources

import androidx.annotation.DrawableRes

/** The design system's icons, by role, as drawable resources. */
object H19Icons {

    @DrawableRes
    val Logo: Int = R.drawable.ic_ds19_logo

    object Action {
        @DrawableRes
        val Edit: Int = R.drawable.ic_edit

        @DrawableRes
        val Share: Int = R.drawable.ic_ds19_share
    }

    object Arrow {
        @DrawableRes
        val Right: Int = R.drawable.ic_chevron_right
    }

    object General {
        @DrawableRes
        val ReportAProblem: Int = R.drawable.ic_ds19_report_a_problem
    }

    object Navigation {
        @DrawableRes
        val Back: Int = R.drawable.ic_arrow_back

        @DrawableRes
        val Close: Int = R.drawable.ic_close
    }
}
