/*
 * Read-only accessors shared by CachedUserProto and its Builder, so callers can read a cached user
 * from either; each string field also has a UTF-8 ByteString form.
 */
package com.dramebex.hole19.data.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CachedUserProtoOrBuilder extends MessageLiteOrBuilder {
    String getAvatar();

    ByteString getAvatarBytes();

    String getCountry();

    ByteString getCountryBytes();

    boolean getHasPendingFriendship();

    boolean getIsCurrentUser();

    boolean getIsFollowing();

    boolean getIsPrivate();

    String getName();

    ByteString getNameBytes();

    /**
     * In CachedUserProto this returns UNRECOGNIZED for a stored number with no matching constant,
     * such as 7; getPremiumTierValue still returns the raw 7.
     */
    CachedUserProto.PremiumTier getPremiumTier();

    int getPremiumTierValue();

    String getPublicId();

    ByteString getPublicIdBytes();
}
