package com.dramebex.hole19.data.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CachedUserProto extends GeneratedMessageLite<CachedUserProto, CachedUserProto.Builder>
        implements CachedUserProtoOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 3;
    private static final CachedUserProto DEFAULT_INSTANCE;
    public static final int HASPENDINGFRIENDSHIP_FIELD_NUMBER = 8;
    public static final int ISCURRENTUSER_FIELD_NUMBER = 5;
    public static final int ISFOLLOWING_FIELD_NUMBER = 6;
    public static final int ISPRIVATE_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<CachedUserProto> PARSER = null;
    public static final int PREMIUMTIER_FIELD_NUMBER = 4;
    public static final int PUBLICID_FIELD_NUMBER = 1;
    private String avatar_ = "";
    public static final int COUNTRY_FIELD_NUMBER = 9;
    private boolean hasPendingFriendship_;
    private boolean isCurrentUser_;
    private boolean isFollowing_;
    private boolean isPrivate_;
    private String name_ = "";
    private int premiumTier_;
    private String publicId_ = "";
    private String country_ = "";

    public enum PremiumTier implements Internal.EnumLite {
        Pro(0),
        Lite(1),
        NonPremium(2),
        Intelligence(3),
        UNRECOGNIZED(-1);

        public static final int Intelligence_VALUE = 3;
        public static final int Lite_VALUE = 1;
        public static final int NonPremium_VALUE = 2;
        public static final int Pro_VALUE = 0;
        private static final Internal.EnumLiteMap<PremiumTier> internalValueMap = new Internal.EnumLiteMap<PremiumTier>() {
            @Override
            public PremiumTier findValueByNumber(int number) {
                return PremiumTier.forNumber(number);
            }
        };
        private final int value;

        public static final class PremiumTierVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new PremiumTierVerifier();

            private PremiumTierVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return PremiumTier.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PremiumTier valueOf(int value) {
            return forNumber(value);
        }

        public static PremiumTier forNumber(int value) {
            if (value == 0) {
                return Pro;
            }
            if (value == 1) {
                return Lite;
            }
            if (value == 2) {
                return NonPremium;
            }
            if (value != 3) {
                return null;
            }
            return Intelligence;
        }

        public static Internal.EnumLiteMap<PremiumTier> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PremiumTierVerifier.INSTANCE;
        }

        private PremiumTier(int value) {
            this.value = value;
        }
    }

    private CachedUserProto() {
    }

    @Override
    public String getPublicId() {
        return this.publicId_;
    }

    @Override
    public ByteString getPublicIdBytes() {
        return ByteString.copyFromUtf8(this.publicId_);
    }

    private void clearPublicId() {
        this.publicId_ = getDefaultInstance().getPublicId();
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public String getAvatar() {
        return this.avatar_;
    }

    @Override
    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    private void clearAvatar() {
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    @Override
    public int getPremiumTierValue() {
        return this.premiumTier_;
    }

    @Override
    public PremiumTier getPremiumTier() {
        PremiumTier result = PremiumTier.forNumber(this.premiumTier_);
        return result == null ? PremiumTier.UNRECOGNIZED : result;
    }

    private void setPremiumTierValue(int value) {
        this.premiumTier_ = value;
    }

    private void setPremiumTier(PremiumTier value) {
        this.premiumTier_ = value.getNumber();
    }

    private void clearPremiumTier() {
        this.premiumTier_ = 0;
    }

    @Override
    public boolean getIsCurrentUser() {
        return this.isCurrentUser_;
    }

    private void setIsCurrentUser(boolean value) {
        this.isCurrentUser_ = value;
    }

    private void clearIsCurrentUser() {
        this.isCurrentUser_ = false;
    }

    @Override
    public boolean getIsFollowing() {
        return this.isFollowing_;
    }

    private void setIsFollowing(boolean value) {
        this.isFollowing_ = value;
    }

    private void clearIsFollowing() {
        this.isFollowing_ = false;
    }

    @Override
    public boolean getIsPrivate() {
        return this.isPrivate_;
    }

    private void setIsPrivate(boolean value) {
        this.isPrivate_ = value;
    }

    private void clearIsPrivate() {
        this.isPrivate_ = false;
    }

    @Override
    public boolean getHasPendingFriendship() {
        return this.hasPendingFriendship_;
    }

    private void setHasPendingFriendship(boolean value) {
        this.hasPendingFriendship_ = value;
    }

    private void clearHasPendingFriendship() {
        this.hasPendingFriendship_ = false;
    }

    @Override
    public String getCountry() {
        return this.country_;
    }

    @Override
    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    private void setCountry(String value) {
        value.getClass();
        this.country_ = value;
    }

    private void setCountryBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.country_ = value.toStringUtf8();
    }

    private void clearCountry() {
        this.country_ = getDefaultInstance().getCountry();
    }

    private void setPublicId(String value) {
        value.getClass();
        this.publicId_ = value;
    }

    private void setPublicIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.publicId_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setAvatar(String value) {
        value.getClass();
        this.avatar_ = value;
    }

    private void setAvatarBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.avatar_ = value.toStringUtf8();
    }

    public static CachedUserProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CachedUserProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CachedUserProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CachedUserProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CachedUserProto parseFrom(InputStream input) throws IOException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CachedUserProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CachedUserProto parseDelimitedFrom(InputStream input) throws IOException {
        return (CachedUserProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CachedUserProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CachedUserProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CachedUserProto parseFrom(CodedInputStream input) throws IOException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CachedUserProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CachedUserProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CachedUserProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CachedUserProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CachedUserProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CachedUserProto, Builder> implements CachedUserProtoOrBuilder {
        @Override
        public String getPublicId() {
            return ((CachedUserProto) this.instance).getPublicId();
        }

        @Override
        public ByteString getPublicIdBytes() {
            return ((CachedUserProto) this.instance).getPublicIdBytes();
        }

        public Builder setPublicId(String value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setPublicId(value);
            return this;
        }

        public Builder clearPublicId() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearPublicId();
            return this;
        }

        public Builder setPublicIdBytes(ByteString value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setPublicIdBytes(value);
            return this;
        }

        @Override
        public String getName() {
            return ((CachedUserProto) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((CachedUserProto) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setNameBytes(value);
            return this;
        }

        @Override
        public String getAvatar() {
            return ((CachedUserProto) this.instance).getAvatar();
        }

        @Override
        public ByteString getAvatarBytes() {
            return ((CachedUserProto) this.instance).getAvatarBytes();
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setAvatar(value);
            return this;
        }

        public Builder clearAvatar() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearAvatar();
            return this;
        }

        public Builder setAvatarBytes(ByteString value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setAvatarBytes(value);
            return this;
        }

        @Override
        public int getPremiumTierValue() {
            return ((CachedUserProto) this.instance).getPremiumTierValue();
        }

        public Builder setPremiumTierValue(int value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setPremiumTierValue(value);
            return this;
        }

        @Override
        public PremiumTier getPremiumTier() {
            return ((CachedUserProto) this.instance).getPremiumTier();
        }

        public Builder setPremiumTier(PremiumTier value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setPremiumTier(value);
            return this;
        }

        public Builder clearPremiumTier() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearPremiumTier();
            return this;
        }

        @Override
        public boolean getIsCurrentUser() {
            return ((CachedUserProto) this.instance).getIsCurrentUser();
        }

        public Builder setIsCurrentUser(boolean value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setIsCurrentUser(value);
            return this;
        }

        public Builder clearIsCurrentUser() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearIsCurrentUser();
            return this;
        }

        @Override
        public boolean getIsFollowing() {
            return ((CachedUserProto) this.instance).getIsFollowing();
        }

        public Builder setIsFollowing(boolean value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setIsFollowing(value);
            return this;
        }

        public Builder clearIsFollowing() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearIsFollowing();
            return this;
        }

        @Override
        public boolean getIsPrivate() {
            return ((CachedUserProto) this.instance).getIsPrivate();
        }

        public Builder setIsPrivate(boolean value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setIsPrivate(value);
            return this;
        }

        public Builder clearIsPrivate() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearIsPrivate();
            return this;
        }

        @Override
        public boolean getHasPendingFriendship() {
            return ((CachedUserProto) this.instance).getHasPendingFriendship();
        }

        public Builder setHasPendingFriendship(boolean value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setHasPendingFriendship(value);
            return this;
        }

        public Builder clearHasPendingFriendship() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearHasPendingFriendship();
            return this;
        }

        @Override
        public String getCountry() {
            return ((CachedUserProto) this.instance).getCountry();
        }

        @Override
        public ByteString getCountryBytes() {
            return ((CachedUserProto) this.instance).getCountryBytes();
        }

        public Builder setCountry(String value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setCountry(value);
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            ((CachedUserProto) this.instance).clearCountry();
            return this;
        }

        public Builder setCountryBytes(ByteString value) {
            copyOnWrite();
            ((CachedUserProto) this.instance).setCountryBytes(value);
            return this;
        }

        private Builder() {
            super(CachedUserProto.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CachedUserProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\f\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\tȈ", new Object[]{"publicId_", "name_", "avatar_", "premiumTier_", "isCurrentUser_", "isFollowing_", "isPrivate_", "hasPendingFriendship_", "country_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CachedUserProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CachedUserProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CachedUserProto defaultInstance = new CachedUserProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CachedUserProto.class, defaultInstance);
    }

    public static CachedUserProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CachedUserProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
