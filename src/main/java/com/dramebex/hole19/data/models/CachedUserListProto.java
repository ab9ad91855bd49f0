package com.dramebex.hole19.data.models;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CachedUserListProto extends GeneratedMessageLite<CachedUserListProto, CachedUserListProto.Builder> {
    public static final int USERLIST_userList_NUMBER = 1;
    private static final CachedUserListProto DEFAULT_INSTANCE;
    private static volatile Parser<CachedUserListProto> PARSER = null;
    private Internal.ProtobufList<CachedUserProto> userList_ = emptyProtobufList();

    private CachedUserListProto() {
    }

    public List<CachedUserProto> getUserListList() {
        return this.userList_;
    }

    public int getUserListCount() {
        return this.userList_.size();
    }

    public CachedUserProto getUserList(int index) {
        return this.userList_.get(index);
    }

    private void ensureUserListIsMutable() {
        Internal.ProtobufList<CachedUserProto> tmp = this.userList_;
        if (!tmp.isModifiable()) {
            this.userList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUserList(int index, CachedUserProto value) {
        value.getClass();
        ensureUserListIsMutable();
        this.userList_.set(index, value);
    }

    private void addUserList(CachedUserProto value) {
        value.getClass();
        ensureUserListIsMutable();
        this.userList_.add(value);
    }

    private void addUserList(int index, CachedUserProto value) {
        value.getClass();
        ensureUserListIsMutable();
        this.userList_.add(index, value);
    }

    private void addAllUserList(Iterable<? extends CachedUserProto> values) {
        ensureUserListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.userList_);
    }

    private void clearUserList() {
        this.userList_ = emptyProtobufList();
    }

    private void removeUserList(int index) {
        ensureUserListIsMutable();
        this.userList_.remove(index);
    }

    public static CachedUserListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CachedUserListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CachedUserListProto parseFrom(InputStream input) throws IOException {
        return (CachedUserListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CachedUserListProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CachedUserListProto, Builder> {
        public List<CachedUserProto> getUserListList() {
            return Collections.unmodifiableList(((CachedUserListProto) this.instance).getUserListList());
        }

        public int getUserListCount() {
            return ((CachedUserListProto) this.instance).getUserListCount();
        }

        public CachedUserProto getUserList(int index) {
            return ((CachedUserListProto) this.instance).getUserList(index);
        }

        public Builder setUserList(int index, CachedUserProto value) {
            copyOnWrite();
            ((CachedUserListProto) this.instance).setUserList(index, value);
            return this;
        }

        public Builder addUserList(CachedUserProto value) {
            copyOnWrite();
            ((CachedUserListProto) this.instance).addUserList(value);
            return this;
        }

        public Builder addUserList(int index, CachedUserProto value) {
            copyOnWrite();
            ((CachedUserListProto) this.instance).addUserList(index, value);
            return this;
        }

        public Builder addAllUserList(Iterable<? extends CachedUserProto> values) {
            copyOnWrite();
            ((CachedUserListProto) this.instance).addAllUserList(values);
            return this;
        }

        public Builder clearUserList() {
            copyOnWrite();
            ((CachedUserListProto) this.instance).clearUserList();
            return this;
        }

        public Builder removeUserList(int index) {
            copyOnWrite();
            ((CachedUserListProto) this.instance).removeUserList(index);
            return this;
        }

        private Builder() {
            super(CachedUserListProto.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CachedUserListProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime: one repeated message field, number 1.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"userList_", CachedUserProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CachedUserListProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CachedUserListProto.class) {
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
        CachedUserListProto defaultInstance = new CachedUserListProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CachedUserListProto.class, defaultInstance);
    }

    public static CachedUserListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CachedUserListProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
