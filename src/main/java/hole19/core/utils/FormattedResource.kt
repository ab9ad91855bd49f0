package hole19.core.utils

import androidx.annotation.StringRes

/** The string [id] formatted with the string [resIdValue] as its only argument. */
internal data class FormattedResource(@param:StringRes val id: Int, @param:StringRes val resIdValue: Int) : TextResource()
