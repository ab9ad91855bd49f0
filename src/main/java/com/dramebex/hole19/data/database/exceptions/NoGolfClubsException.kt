/*
 * Signals that no golf clubs were found; callers may replace the default developer message.
 */
package com.dramebex.hole19.data.database.exceptions

import com.dramebex.hole19.domain.exceptions.H19Exception

class NoGolfClubsException(
    developerMessage: String = "No golf clubs found",
) : H19Exception(developerMessage = developerMessage)
