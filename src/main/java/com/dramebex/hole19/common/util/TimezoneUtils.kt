package com.dramebex.hole19.common.util

import java.util.TimeZone

object TimezoneUtils {
    /** The device's time zone id, e.g. "Europe/Lisbon". */
    fun getDefault(): String {
        return TimeZone.getDefault().id
    }
}
