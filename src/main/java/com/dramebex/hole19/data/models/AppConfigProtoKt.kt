/*
 * Offers a Kotlin builder DSL for AppConfigProto that exposes its repeated goals field. A Dsl
 * wraps one AppConfigProto.Builder: the goals view and its extension functions send every edit
 * straight to that builder, and _build turns it into the message. Because the constructor is
 * private, a Dsl comes only from _create, which the top-level AppConfigProto and copy functions
 * call before running the caller's block.
 */
package com.dramebex.hole19.data.models

public object AppConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dramebex.hole19.data.models.AppConfigProto.Builder
  ) {
    /**
     * _create and _build are PublishedApi internal so the public inline builder functions can
     * still call them once inlined elsewhere, while outside code cannot construct a Dsl directly.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dramebex.hole19.data.models.AppConfigProto.Builder):
          Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dramebex.hole19.data.models.AppConfigProto = _builder.build()

     /**
      * Each read wraps the builder's current goals list in a new DslList. Changes go through the
      * extensions below, which write to the builder rather than to this view.
      */
     public val goals: com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.ChallengeGoalProto, AppConfigProtoKt.Dsl.GoalsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getGoalsList()
      )
    /**
     * @param value The goals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addGoals")
    public fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.ChallengeGoalProto, AppConfigProtoKt.Dsl.GoalsProxy>.add(value: com.dramebex.hole19.data.models.ChallengeGoalProto) {
      _builder.addGoals(value)
    }
    /**
     * Inline alias of add, so goals += goal appends one goal. The Iterable overload below does the
     * same for addAll and keeps the given order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignGoals")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.ChallengeGoalProto, AppConfigProtoKt.Dsl.GoalsProxy>.plusAssign(value: com.dramebex.hole19.data.models.ChallengeGoalProto) {
      add(value)
    }
    /**
     * @param values The goals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllGoals")
    public fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.ChallengeGoalProto, AppConfigProtoKt.Dsl.GoalsProxy>.addAll(values: kotlin.collections.Iterable<com.dramebex.hole19.data.models.ChallengeGoalProto>) {
      _builder.addAllGoals(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllGoals")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.ChallengeGoalProto, AppConfigProtoKt.Dsl.GoalsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dramebex.hole19.data.models.ChallengeGoalProto>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The goals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setGoals")
    public operator fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.ChallengeGoalProto, AppConfigProtoKt.Dsl.GoalsProxy>.set(index: kotlin.Int, value: com.dramebex.hole19.data.models.ChallengeGoalProto) {
      _builder.setGoals(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearGoals")
    public fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.ChallengeGoalProto, AppConfigProtoKt.Dsl.GoalsProxy>.clear() {
      _builder.clearGoals()
    }

    /**
     * Never instantiated: GoalsProxy only marks the DslList type, so these extensions apply to
     * goals and to no other list.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class GoalsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
