/*
 * A TextResource that carries two string resource ids, id and resIdValue.
 */
package hole19.core.utils

import androidx.annotation.StringRes

class FormattedResource(
   @JvmField @param:StringRes val id: Int,
   @JvmField @param:StringRes val resIdValue: Int
) : TextResource()
