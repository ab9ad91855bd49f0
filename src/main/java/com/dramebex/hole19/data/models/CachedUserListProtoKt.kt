/*
 * Gives CachedUserListProto a Kotlin builder DSL around its repeated userList of CachedUserProto
 * entries. One Dsl owns one CachedUserListProto.Builder for its lifetime: the userList view reads
 * from it, the add, addAll, set and clear extensions write to it, and _build produces the finished
 * list message. Only _create can make a Dsl, and the top-level CachedUserListProto and copy
 * functions pair it with _build around the caller's block.
 */
package com.dramebex.hole19.data.models

public object CachedUserListProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dramebex.hole19.data.models.CachedUserListProto.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dramebex.hole19.data.models.CachedUserListProto.Builder):
          Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dramebex.hole19.data.models.CachedUserListProto = _builder.build()

     /**
      * A fresh DslList wrapper over the builder's list is made on every read, so it reflects edits
      * made earlier in the same block.
      */
     public val userList: com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.CachedUserProto, CachedUserListProtoKt.Dsl.UserListProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserListList()
      )
    /**
     * @param value The userList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserList")
    public fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.CachedUserProto, CachedUserListProtoKt.Dsl.UserListProxy>.add(value: com.dramebex.hole19.data.models.CachedUserProto) {
      _builder.addUserList(value)
    }
    /**
     * The += forms are inline and just call add or addAll, so users += user and users +=
     * listOfUsers append in the given order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserList")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.CachedUserProto, CachedUserListProtoKt.Dsl.UserListProxy>.plusAssign(value: com.dramebex.hole19.data.models.CachedUserProto) {
      add(value)
    }
    /**
     * @param values The userList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserList")
    public fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.CachedUserProto, CachedUserListProtoKt.Dsl.UserListProxy>.addAll(values: kotlin.collections.Iterable<com.dramebex.hole19.data.models.CachedUserProto>) {
      _builder.addAllUserList(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserList")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.CachedUserProto, CachedUserListProtoKt.Dsl.UserListProxy>.plusAssign(values: kotlin.collections.Iterable<com.dramebex.hole19.data.models.CachedUserProto>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The userList to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserList")
    public operator fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.CachedUserProto, CachedUserListProtoKt.Dsl.UserListProxy>.set(index: kotlin.Int, value: com.dramebex.hole19.data.models.CachedUserProto) {
      // Replaces the entry at index, so the index has to fall inside the builder's current list.
      _builder.setUserList(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserList")
    public fun com.google.protobuf.kotlin.DslList<com.dramebex.hole19.data.models.CachedUserProto, CachedUserListProtoKt.Dsl.UserListProxy>.clear() {
      _builder.clearUserList()
    }

    /**
     * Private and never created, UserListProxy serves only as the type tag that ties these
     * extensions to userList.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UserListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
