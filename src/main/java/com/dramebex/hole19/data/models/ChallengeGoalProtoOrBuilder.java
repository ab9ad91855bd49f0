/*
 * Read accessors shared by a message and its builder: three string fields, each also exposed as
 * UTF-8 bytes.
 */
package com.dramebex.hole19.data.models;

public interface ChallengeGoalProtoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getSlug();

    com.google.protobuf.ByteString
    getSlugBytes();

    String getTitle();

    com.google.protobuf.ByteString
    getTitleBytes();

    String getDescription();

    com.google.protobuf.ByteString
    getDescriptionBytes();
}
