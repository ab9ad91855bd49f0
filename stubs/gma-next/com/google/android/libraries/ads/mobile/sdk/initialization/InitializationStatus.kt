// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: start status per adapter class name.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)
