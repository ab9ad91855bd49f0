// Stand-in for the Prebid Mobile SDK, which no registry here serves: the outcome of a demand fetch.
package org.prebid.mobile

enum class ResultCode { SUCCESS, NO_BIDS, PREBID_SDK_NOT_INIT }
