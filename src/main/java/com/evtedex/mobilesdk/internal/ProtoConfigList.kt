package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so subclasses encode polymorphically with a type discriminator.
 */
@Serializable
internal sealed class ProtoConfigList
