package com.dramebex.hole19.data.models;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class AppConfigProto extends GeneratedMessageLite<AppConfigProto, AppConfigProto.Builder> {
    public static final int GOALS_goals_NUMBER = 1;
    private static final AppConfigProto DEFAULT_INSTANCE;
    private static volatile Parser<AppConfigProto> PARSER = null;
    private Internal.ProtobufList<ChallengeGoalProto> goals_ = emptyProtobufList();

    private AppConfigProto() {
    }

    public List<ChallengeGoalProto> getGoalsList() {
        return this.goals_;
    }

    public int getGoalsCount() {
        return this.goals_.size();
    }

    public ChallengeGoalProto getGoals(int index) {
        return this.goals_.get(index);
    }

    private void ensureGoalsIsMutable() {
        Internal.ProtobufList<ChallengeGoalProto> tmp = this.goals_;
        if (!tmp.isModifiable()) {
            this.goals_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGoals(int index, ChallengeGoalProto value) {
        value.getClass();
        ensureGoalsIsMutable();
        this.goals_.set(index, value);
    }

    private void addGoals(ChallengeGoalProto value) {
        value.getClass();
        ensureGoalsIsMutable();
        this.goals_.add(value);
    }

    private void addGoals(int index, ChallengeGoalProto value) {
        value.getClass();
        ensureGoalsIsMutable();
        this.goals_.add(index, value);
    }

    private void addAllGoals(Iterable<? extends ChallengeGoalProto> values) {
        ensureGoalsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.goals_);
    }

    private void clearGoals() {
        this.goals_ = emptyProtobufList();
    }

    private void removeGoals(int index) {
        ensureGoalsIsMutable();
        this.goals_.remove(index);
    }

    public static AppConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AppConfigProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppConfigProto parseFrom(InputStream input) throws IOException {
        return (AppConfigProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppConfigProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AppConfigProto, Builder> {
        public List<ChallengeGoalProto> getGoalsList() {
            return Collections.unmodifiableList(((AppConfigProto) this.instance).getGoalsList());
        }

        public int getGoalsCount() {
            return ((AppConfigProto) this.instance).getGoalsCount();
        }

        public ChallengeGoalProto getGoals(int index) {
            return ((AppConfigProto) this.instance).getGoals(index);
        }

        public Builder setGoals(int index, ChallengeGoalProto value) {
            copyOnWrite();
            ((AppConfigProto) this.instance).setGoals(index, value);
            return this;
        }

        public Builder addGoals(ChallengeGoalProto value) {
            copyOnWrite();
            ((AppConfigProto) this.instance).addGoals(value);
            return this;
        }

        public Builder addGoals(int index, ChallengeGoalProto value) {
            copyOnWrite();
            ((AppConfigProto) this.instance).addGoals(index, value);
            return this;
        }

        public Builder addAllGoals(Iterable<? extends ChallengeGoalProto> values) {
            copyOnWrite();
            ((AppConfigProto) this.instance).addAllGoals(values);
            return this;
        }

        public Builder clearGoals() {
            copyOnWrite();
            ((AppConfigProto) this.instance).clearGoals();
            return this;
        }

        public Builder removeGoals(int index) {
            copyOnWrite();
            ((AppConfigProto) this.instance).removeGoals(index);
            return this;
        }

        private Builder() {
            super(AppConfigProto.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppConfigProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime: one repeated message field, number 1.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"goals_", ChallengeGoalProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfigProto.class) {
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
        AppConfigProto defaultInstance = new AppConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppConfigProto.class, defaultInstance);
    }

    public static AppConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
