/*
 * Text resource holding just a string id, with value equality.
 */
package hole19.core.utils

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal data class IdTextResource(@param:StringRes val id: Int) : TextResource()
