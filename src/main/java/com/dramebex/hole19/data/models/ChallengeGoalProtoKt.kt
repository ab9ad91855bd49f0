package com.dramebex.hole19.data.models

/**
 * A goal for a challenge.
 */
@kotlin.jvm.JvmName("-initializechallengeGoalProto")
inline fun challengeGoalProto(block: ChallengeGoalProtoKt.Dsl.() -> Unit): ChallengeGoalProto =
  ChallengeGoalProtoKt.Dsl._create(ChallengeGoalProto.newBuilder()).apply { block() }._build()
/**
 * Kotlin builder DSL for ChallengeGoalProto. Each property reads and writes the wrapped builder
 * directly.
 */
object ChallengeGoalProtoKt {
  @OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ChallengeGoalProto.Builder
  ) {
    /**
     * Published so the inline builder functions can reach the private constructor from callers'
     * code.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ChallengeGoalProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ChallengeGoalProto = _builder.build()

    /**
     * <pre>
     * The slug for the goal.
     * </pre>
     */
    var slug: kotlin.String
      /**
       * Fixed JVM names keep the Java-style accessor names for callers outside Kotlin.
       */
      @JvmName("getSlug")
      get() = _builder.getSlug()
      @JvmName("setSlug")
      set(value) {
        _builder.setSlug(value)
      }
    /**
     * <pre>
     * Clears the slug for the goal.
     * </pre>
     */
    fun clearSlug() {
      _builder.clearSlug()
    }

    /**
     * <pre>
     * The title of the goal.
     * </pre>
     */
    var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    /**
     * <pre>
     * Clears the title of the goal.
     * </pre>
     */
    fun clearTitle() {
      _builder.clearTitle()
    }

    /**
     * <pre>
     * The description for the goal.
     * </pre>
     */
    var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * <pre>
     * Clears the description for the goal.
     * </pre>
     */
    fun clearDescription() {
      _builder.clearDescription()
    }
  }
}
/**
 * Edits a builder made from this message and returns a new message, so the receiver keeps its
 * values.
 */
@kotlin.jvm.JvmSynthetic
inline fun ChallengeGoalProto.copy(block: ChallengeGoalProtoKt.Dsl.() -> Unit): ChallengeGoalProto =
  ChallengeGoalProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
