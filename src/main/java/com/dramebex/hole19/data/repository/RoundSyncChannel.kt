/*
 * Broadcasts round sync signals app-wide: emit publishes a Type, and each current collector of
 * signal receives it.
 */
package com.dramebex.hole19.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Emitted type-and-version identifiers.
 */

@Singleton
class RoundSyncChannel @Inject constructor() {

    /**
     * Versions are 1 or 2 and repeat across types, so a version alone does not identify a type.
     */
    sealed interface Type {

        val version: Int

        data object Round : Type {

            override val version = 1

        }

        data object AddPlayers : Type {

            override val version = 2

        }

        data object RoundGroup : Type {

            override val version = 2

        }

        data object TeamRound : Type {

            override val version = 1

        }

        data object Holes : Type {

            override val version = 1

        }

        data object RoundSettings : Type {

            override val version = 1

        }

        data object SideGames : Type {

            override val version = 2

        }

        data object RoundFormations : Type {

            override val version = 2

        }

    }

    /**
     * With no replay, collectors see only signals sent after they subscribe; four extra slots
     * buffer slow collectors.
     */
    private val _signal: MutableSharedFlow<Type> = MutableSharedFlow(
        extraBufferCapacity = 4,
    )

    val signal: SharedFlow<Type> = _signal.asSharedFlow()

    fun emit(type: Type) {

        // Never suspends: with no collectors the signal is discarded, and when the buffer is full
        // it returns false, which is ignored.
        _signal.tryEmit(type)

    }

}
