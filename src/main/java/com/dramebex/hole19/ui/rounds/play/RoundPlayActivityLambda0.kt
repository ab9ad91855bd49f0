package com.dramebex.hole19.ui.rounds.play

// Never meant to be created or invoked: both construction and invocation throw.
internal class RoundPlayActivityLambda0(private val activity: RoundPlayActivity) : Function0<Unit> {
    init {
        throw NullPointerException()
    }

    override fun invoke(): Unit = throw NullPointerException()
}
