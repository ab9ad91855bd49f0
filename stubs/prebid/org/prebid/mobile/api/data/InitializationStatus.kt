// Stand-in for the Prebid Mobile SDK, which no registry here serves: how the SDK start ended.
package org.prebid.mobile.api.data

enum class InitializationStatus {
    SUCCEEDED,
    SERVER_STATUS_WARNING,
    FAILED;

    var description: String? = null
}
