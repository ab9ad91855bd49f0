/*
 * Models the seven days as singletons under one sealed interface, so a when over Week can be
 * exhaustive. Each day's shortText is computed anew on every read by passing the matching
 * java.time DayOfWeek to DateUtils.dayOfWeek; nothing is cached.
 */
package hole19.core.utils

import java.time.DayOfWeek

sealed interface Week {
    val shortText: String

    data object Sunday : Week {
        override val shortText: String
            get() = DateUtils.dayOfWeek(DayOfWeek.SUNDAY)
    }

    data object Monday : Week {
        override val shortText: String
            get() = DateUtils.dayOfWeek(DayOfWeek.MONDAY)
    }

    data object Tuesday : Week {
        override val shortText: String
            get() = DateUtils.dayOfWeek(DayOfWeek.TUESDAY)
    }

    data object Wednesday : Week {
        override val shortText: String
            get() = DateUtils.dayOfWeek(DayOfWeek.WEDNESDAY)
    }

    data object Thursday : Week {
        override val shortText: String
            get() = DateUtils.dayOfWeek(DayOfWeek.THURSDAY)
    }

    data object Friday : Week {
        override val shortText: String
            get() = DateUtils.dayOfWeek(DayOfWeek.FRIDAY)
    }

    data object Saturday : Week {
        override val shortText: String
            get() = DateUtils.dayOfWeek(DayOfWeek.SATURDAY)
    }
}
