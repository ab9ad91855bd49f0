/*
 * Gives CachedUserProto a Kotlin builder DSL in which each property is a thin pass-through to one
 * CachedUserProto.Builder. Getters read the builder's current value, setters write it immediately,
 * and each clear function resets its field to the default, so a block can read back what it set
 * earlier. The factory and copy functions create the Dsl through _create, run the block and call
 * _build to produce the result.
 */
package com.dramebex.hole19.data.models

public object CachedUserProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dramebex.hole19.data.models.CachedUserProto.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dramebex.hole19.data.models.CachedUserProto.Builder): Dsl =
          Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dramebex.hole19.data.models.CachedUserProto = _builder.build()

    /**
     * For every property in this class, JvmName pins the Java-visible accessor names to the
     * builder's getName and setName style.
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    public var publicId: kotlin.String
      @JvmName("getPublicId")
      get() = _builder.getPublicId()
      @JvmName("setPublicId")
      set(value) {
        _builder.setPublicId(value)
      }
    public fun clearPublicId() {
      _builder.clearPublicId()
    }

    public var avatar: kotlin.String
      @JvmName("getAvatar")
      get() = _builder.getAvatar()
      @JvmName("setAvatar")
      set(value) {
        _builder.setAvatar(value)
      }
    public fun clearAvatar() {
      _builder.clearAvatar()
    }

    public var country: kotlin.String
      @JvmName("getCountry")
      get() = _builder.getCountry()
      @JvmName("setCountry")
      set(value) {
        _builder.setCountry(value)
      }
    public fun clearCountry() {
      _builder.clearCountry()
    }

    /**
     * For a Boolean named isFollowing, Kotlin would otherwise emit isFollowing and setFollowing.
     * The JvmName annotations keep getIsFollowing and setIsFollowing instead.
     */
    public var isFollowing: kotlin.Boolean
      @JvmName("getIsFollowing")
      get() = _builder.getIsFollowing()
      @JvmName("setIsFollowing")
      set(value) {
        _builder.setIsFollowing(value)
      }
    public fun clearIsFollowing() {
      _builder.clearIsFollowing()
    }

    public var hasPendingFriendship: kotlin.Boolean
      @JvmName("getHasPendingFriendship")
      get() = _builder.getHasPendingFriendship()
      @JvmName("setHasPendingFriendship")
      set(value) {
        _builder.setHasPendingFriendship(value)
      }
    public fun clearHasPendingFriendship() {
      _builder.clearHasPendingFriendship()
    }

    /**
     * premiumTier and premiumTierValue are two views of one field: setting either changes both.
     * clearPremiumTier resets both, since premiumTierValue has no clear function of its own.
     */
    public var premiumTier: com.dramebex.hole19.data.models.CachedUserProto.PremiumTier
      @JvmName("getPremiumTier")
      get() = _builder.getPremiumTier()
      @JvmName("setPremiumTier")
      set(value) {
        _builder.setPremiumTier(value)
      }
    public fun clearPremiumTier() {
      _builder.clearPremiumTier()
    }
    /**
     * Raw numeric value of [premiumTier].
     */
    public var premiumTierValue: kotlin.Int
      /**
       * Accepts any Int, including numbers the enum does not define. Such a number reads back
       * through premiumTier as UNRECOGNIZED.
       */
      @JvmName("getPremiumTierValue")
      get() = _builder.getPremiumTierValue()
      @JvmName("setPremiumTierValue")
      set(value) {
        _builder.setPremiumTierValue(value)
      }

    public var isCurrentUser: kotlin.Boolean
      @JvmName("getIsCurrentUser")
      get() = _builder.getIsCurrentUser()
      @JvmName("setIsCurrentUser")
      set(value) {
        _builder.setIsCurrentUser(value)
      }
    public fun clearIsCurrentUser() {
      _builder.clearIsCurrentUser()
    }

    public var isPrivate: kotlin.Boolean
      @JvmName("getIsPrivate")
      get() = _builder.getIsPrivate()
      @JvmName("setIsPrivate")
      set(value) {
        _builder.setIsPrivate(value)
      }
    public fun clearIsPrivate() {
      _builder.clearIsPrivate()
    }
  }
}
