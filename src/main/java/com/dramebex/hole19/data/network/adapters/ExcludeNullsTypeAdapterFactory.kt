/*
 * Chooses a null-handling wrapper for each request class. Round sync requests keep annotated
 * nulls, the two register requests drop all nulls, and every other type uses Gson's usual adapter.
 */
package com.dramebex.hole19.data.network.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.dramebex.hole19.data.network.models.requests.auth.EmailRegisterRequest
import com.dramebex.hole19.data.network.models.requests.auth.SocialRegisterRequest
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest

class ExcludeNullsTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(
        gson: Gson,
        type: TypeToken<T>,
    ): TypeAdapter<T>? {
        // Gson skips this factory in the lookup, so wrapping the result cannot recurse into it.
        val delegateAdapter: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
        // Only the exact raw class matches, so subclasses go to the else branch.
        return when (type.rawType) {
            RoundSyncRequest::class.java -> KeepSelectedNullsTypeAdapter(delegateAdapter)
            EmailRegisterRequest::class.java,
            SocialRegisterRequest::class.java,
            -> ExcludeNullsTypeAdapter(delegateAdapter)
            else -> delegateAdapter
        }
    }
}
