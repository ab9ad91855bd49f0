package com.evtedex.mobilesdk.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reads consent data directly from the IABTCF SharedPreferences keys written by a CMP.
 *
 * Registers itself as a listener on the default SharedPreferences so that changes to
 * these keys propagate into [consentState].
 */
internal class ConsentPreferenceListener(
  val context: Context,
  store: LogUploadManager,
) : SharedPreferences.OnSharedPreferenceChangeListener {

  val store: DebugService = store

  val consentFlow = MutableStateFlow<CmpSettings?>(null)
  val consentState: StateFlow<CmpSettings?> = consentFlow.asStateFlow()

  init {
    // Registers on the same default preferences file that readConsent reads, so changes to the
    // consent keys there reach onSharedPreferenceChanged.
    PreferenceManager.getDefaultSharedPreferences(context)
      .registerOnSharedPreferenceChangeListener(this)
  }

  /**
   * Returns a [CmpSettings] built from the current IABTCF preference values.
   */
  fun readConsent(): CmpSettings {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // -1 stands for an absent key. Any stored ID counts as a CMP being present.
    val cmpPresent = prefs.getInt("IABTCF_CmpSdkID", -1) != -1
    val vendorConsents = prefs.getString("IABTCF_VendorConsents", null)
    // This is false when the string is missing or shorter than 656 characters. Only the character
    // '1' counts.
    val ciConsent = vendorConsents?.getOrNull(655) == '1'
    // Only a stored 1 counts. A stored 0 or an absent key (-1) both give false.
    val subjectToGdpr = prefs.getInt("IABTCF_gdprApplies", -1) == 1
    val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "")?.toCharArray()
    val hasGdprConsent = purposeConsents?.let { it.isNotEmpty() && it.all { c -> c != '0' } } ?: false

    // Hands the read values to a background coroutine.
    CoroutineScope(Dispatchers.IO).launch {
        // readConsent returns without waiting for this coroutine, and each call launches a new
        // one.
        ConsentLogAction(this@ConsentPreferenceListener, cmpPresent, ciConsent, subjectToGdpr, purposeConsents, hasGdprConsent)()
    }

    // CmpSettings(isPresent, userConsentedToCI, gdprApplies, consentedToAllPurposes)
    return CmpSettings(
      cmpPresent,
      ciConsent,
      subjectToGdpr,
      hasGdprConsent,
    )
  }

  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    val consentKeys = setOf(
      "IABTCF_VendorConsents",
      "IABTCF_CmpSdkID",
      "IABTCF_gdprApplies",
      "IABTCF_PurposeConsents",
    )
    // Changes to any other key, and a null key, are ignored.
    if (key !in consentKeys) return
    // The new state comes from a fresh read of all four keys, not only the key that changed.
    consentFlow.update { readConsent() }
  }
}
