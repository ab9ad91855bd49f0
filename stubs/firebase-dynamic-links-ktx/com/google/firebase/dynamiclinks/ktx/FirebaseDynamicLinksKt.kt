// Stand-in for firebase-dynamic-links-ktx, which no registry here serves: the Kotlin entry point to firebase-dynamic-links
// (which is served).
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
