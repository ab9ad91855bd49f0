/*
 * Holds one install referrer and one link ID in memory. Each is saved separately and can be read
 * with peek, which leaves it in place, or with consume, which returns it and clears it. Values
 * last only as long as this singleton instance.
 */
package com.dramebex.hole19.data.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * In memory repository to temporarily store install referrer
 */

@Singleton
class InstallReferrerInMemoryRepository
@Inject
constructor() {

  private var installReferrer: String? = null
  fun saveInstallReferrer(installReferrer: String) {
    this.installReferrer = installReferrer
  }

  fun peekInstallReferrer(): String? = installReferrer
  // A second consume after one save returns null.
  fun consumeInstallReferrer(): String? {
    val value = peekInstallReferrer()
    this.installReferrer = null
    return value
  }

  private var linkId: String? = null
  fun saveLinkId(linkId: String) {
    this.linkId = linkId
  }

  fun peekLinkId(): String? = linkId
  fun consumeLinkId(): String? {
    val value = peekLinkId()
    this.linkId = null
    return value
  }
}
