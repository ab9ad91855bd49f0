// Stand-in for the Prebid Mobile SDK, which no registry here serves: why a creative's size wasn't found.
package org.prebid.mobile.addendum

class PbFindSizeError(val code: Int, val description: String)
