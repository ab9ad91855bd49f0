package com.dramebex.hole19.data.models;

import com.google.protobuf.GeneratedMessageLite;

public final class ChallengeGoalProto extends
        GeneratedMessageLite<ChallengeGoalProto, ChallengeGoalProto.Builder> implements
        ChallengeGoalProtoOrBuilder {
    private ChallengeGoalProto() {
        slug_ = "";
        title_ = "";
        description_ = "";
    }

    public static final int SLUG_FIELD_NUMBER = 1;
    private String slug_;

    public String getSlug() {
        return slug_;
    }

    public com.google.protobuf.ByteString
    getSlugBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(slug_);
    }

    private void setSlug(
            String value) {
        value.getClass();

        slug_ = value;
    }

    private void clearSlug() {

        slug_ = getDefaultInstance().getSlug();
    }

    private void setSlugBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        slug_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    public String getTitle() {
        return title_;
    }

    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;

    public String getDescription() {
        return description_;
    }

    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }

    private void setDescription(
            String value) {
        value.getClass();

        description_ = value;
    }

    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();

    }

    public static ChallengeGoalProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChallengeGoalProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChallengeGoalProto parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChallengeGoalProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChallengeGoalProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChallengeGoalProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChallengeGoalProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ChallengeGoalProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChallengeGoalProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ChallengeGoalProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChallengeGoalProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ChallengeGoalProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChallengeGoalProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ChallengeGoalProto, Builder> implements
            ChallengeGoalProtoOrBuilder {
        // Construct using com.dramebex.hole19.data.models.ChallengeGoalProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public String getSlug() {
            return instance.getSlug();
        }

        public com.google.protobuf.ByteString
        getSlugBytes() {
            return instance.getSlugBytes();
        }

        public Builder setSlug(
                String value) {
            copyOnWrite();
            instance.setSlug(value);
            return this;
        }

        public Builder clearSlug() {
            copyOnWrite();
            instance.clearSlug();
            return this;
        }

        public Builder setSlugBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSlugBytes(value);
            return this;
        }


        public String getTitle() {
            return instance.getTitle();
        }

        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }


        public String getDescription() {
            return instance.getDescription();
        }

        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        public Builder setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChallengeGoalProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "slug_",
                        "title_",
                        "description_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ChallengeGoalProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeGoalProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ChallengeGoalProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChallengeGoalProto DEFAULT_INSTANCE;

    static {
        ChallengeGoalProto defaultInstance = new ChallengeGoalProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ChallengeGoalProto.class, defaultInstance);
    }

    public static ChallengeGoalProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChallengeGoalProto> PARSER;

    public static com.google.protobuf.Parser<ChallengeGoalProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
