package com.zenratra.guildga.p;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildGa {

    public static final class GPlayer extends GeneratedMessageLite<GPlayer, Builder> implements GPlayerOrBuilder {
        private static final GPlayer DEFAULT_INSTANCE = new GPlayer();
        private static volatile Parser<GPlayer> PARSER = null;
        private int activeIndex_;
        private long guildTime_;
        private int help_;
        private int helpsMade_;
        private int helpsReceived_;
        private long id_;
        private int level_;
        private int likes_;
        private long loginTime_;
        private int role_;
        private long score_;
        private String userId_ = "";
        private String userName_ = "";
        private String userIcon_ = "";
        private String countryCode_ = "";
        private String guildId_ = "";
        private String extendedInfo_ = "";
        private String guildName_ = "";
        private String guildBadge_ = "";

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006Ȉ\u0007\u0003\b\u000b\t\u000b\n\u0003\u000bȈ\f\u0003\r\u000b\u000e\u000b\u000f\u0002\u0010Ȉ\u0011Ȉ\u0012\u000b\u0013\u000b", new Object[]{"userId_", "userName_", "userIcon_", "countryCode_", "role_", "guildId_", "guildTime_", "level_", "help_", "loginTime_", "extendedInfo_", "score_", "helpsMade_", "helpsReceived_", "id_", "guildName_", "guildBadge_", "activeIndex_", "likes_"});
                case NEW_MUTABLE_INSTANCE:
                    return new GPlayer();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GPlayer> parser = PARSER;
                    if (parser == null) {
                        synchronized (GPlayer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<GPlayer, Builder> implements GPlayerOrBuilder {
            private Builder() {
                super(GPlayer.DEFAULT_INSTANCE);
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getUserId() {
                return ((GPlayer) this.instance).getUserId();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getUserIdBytes() {
                return ((GPlayer) this.instance).getUserIdBytes();
            }

            public Builder setUserId(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setUserId(str);
                return this;
            }

            public Builder setUserIdBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setUserIdBytes(byteString);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((GPlayer) this.instance).clearUserId();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getUserName() {
                return ((GPlayer) this.instance).getUserName();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getUserNameBytes() {
                return ((GPlayer) this.instance).getUserNameBytes();
            }

            public Builder setUserName(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setUserName(str);
                return this;
            }

            public Builder setUserNameBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setUserNameBytes(byteString);
                return this;
            }

            public Builder clearUserName() {
                copyOnWrite();
                ((GPlayer) this.instance).clearUserName();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getUserIcon() {
                return ((GPlayer) this.instance).getUserIcon();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getUserIconBytes() {
                return ((GPlayer) this.instance).getUserIconBytes();
            }

            public Builder setUserIcon(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setUserIcon(str);
                return this;
            }

            public Builder setUserIconBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setUserIconBytes(byteString);
                return this;
            }

            public Builder clearUserIcon() {
                copyOnWrite();
                ((GPlayer) this.instance).clearUserIcon();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getCountryCode() {
                return ((GPlayer) this.instance).getCountryCode();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getCountryCodeBytes() {
                return ((GPlayer) this.instance).getCountryCodeBytes();
            }

            public Builder setCountryCode(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setCountryCode(str);
                return this;
            }

            public Builder setCountryCodeBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setCountryCodeBytes(byteString);
                return this;
            }

            public Builder clearCountryCode() {
                copyOnWrite();
                ((GPlayer) this.instance).clearCountryCode();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public int getRole() {
                return ((GPlayer) this.instance).getRole();
            }

            public Builder setRole(int i) {
                copyOnWrite();
                ((GPlayer) this.instance).setRole(i);
                return this;
            }

            public Builder clearRole() {
                copyOnWrite();
                ((GPlayer) this.instance).clearRole();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getGuildId() {
                return ((GPlayer) this.instance).getGuildId();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getGuildIdBytes() {
                return ((GPlayer) this.instance).getGuildIdBytes();
            }

            public Builder setGuildId(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setGuildId(str);
                return this;
            }

            public Builder setGuildIdBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setGuildIdBytes(byteString);
                return this;
            }

            public Builder clearGuildId() {
                copyOnWrite();
                ((GPlayer) this.instance).clearGuildId();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public long getGuildTime() {
                return ((GPlayer) this.instance).getGuildTime();
            }

            public Builder setGuildTime(long j) {
                copyOnWrite();
                ((GPlayer) this.instance).setGuildTime(j);
                return this;
            }

            public Builder clearGuildTime() {
                copyOnWrite();
                ((GPlayer) this.instance).clearGuildTime();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public int getLevel() {
                return ((GPlayer) this.instance).getLevel();
            }

            public Builder setLevel(int i) {
                copyOnWrite();
                ((GPlayer) this.instance).setLevel(i);
                return this;
            }

            public Builder clearLevel() {
                copyOnWrite();
                ((GPlayer) this.instance).clearLevel();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public int getHelp() {
                return ((GPlayer) this.instance).getHelp();
            }

            public Builder setHelp(int i) {
                copyOnWrite();
                ((GPlayer) this.instance).setHelp(i);
                return this;
            }

            public Builder clearHelp() {
                copyOnWrite();
                ((GPlayer) this.instance).clearHelp();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public long getLoginTime() {
                return ((GPlayer) this.instance).getLoginTime();
            }

            public Builder setLoginTime(long j) {
                copyOnWrite();
                ((GPlayer) this.instance).setLoginTime(j);
                return this;
            }

            public Builder clearLoginTime() {
                copyOnWrite();
                ((GPlayer) this.instance).clearLoginTime();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getExtendedInfo() {
                return ((GPlayer) this.instance).getExtendedInfo();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getExtendedInfoBytes() {
                return ((GPlayer) this.instance).getExtendedInfoBytes();
            }

            public Builder setExtendedInfo(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setExtendedInfo(str);
                return this;
            }

            public Builder setExtendedInfoBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setExtendedInfoBytes(byteString);
                return this;
            }

            public Builder clearExtendedInfo() {
                copyOnWrite();
                ((GPlayer) this.instance).clearExtendedInfo();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public long getScore() {
                return ((GPlayer) this.instance).getScore();
            }

            public Builder setScore(long j) {
                copyOnWrite();
                ((GPlayer) this.instance).setScore(j);
                return this;
            }

            public Builder clearScore() {
                copyOnWrite();
                ((GPlayer) this.instance).clearScore();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public int getHelpsMade() {
                return ((GPlayer) this.instance).getHelpsMade();
            }

            public Builder setHelpsMade(int i) {
                copyOnWrite();
                ((GPlayer) this.instance).setHelpsMade(i);
                return this;
            }

            public Builder clearHelpsMade() {
                copyOnWrite();
                ((GPlayer) this.instance).clearHelpsMade();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public int getHelpsReceived() {
                return ((GPlayer) this.instance).getHelpsReceived();
            }

            public Builder setHelpsReceived(int i) {
                copyOnWrite();
                ((GPlayer) this.instance).setHelpsReceived(i);
                return this;
            }

            public Builder clearHelpsReceived() {
                copyOnWrite();
                ((GPlayer) this.instance).clearHelpsReceived();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public long getId() {
                return ((GPlayer) this.instance).getId();
            }

            public Builder setId(long j) {
                copyOnWrite();
                ((GPlayer) this.instance).setId(j);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((GPlayer) this.instance).clearId();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getGuildName() {
                return ((GPlayer) this.instance).getGuildName();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getGuildNameBytes() {
                return ((GPlayer) this.instance).getGuildNameBytes();
            }

            public Builder setGuildName(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setGuildName(str);
                return this;
            }

            public Builder setGuildNameBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setGuildNameBytes(byteString);
                return this;
            }

            public Builder clearGuildName() {
                copyOnWrite();
                ((GPlayer) this.instance).clearGuildName();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public String getGuildBadge() {
                return ((GPlayer) this.instance).getGuildBadge();
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public ByteString getGuildBadgeBytes() {
                return ((GPlayer) this.instance).getGuildBadgeBytes();
            }

            public Builder setGuildBadge(String str) {
                copyOnWrite();
                ((GPlayer) this.instance).setGuildBadge(str);
                return this;
            }

            public Builder setGuildBadgeBytes(ByteString byteString) {
                copyOnWrite();
                ((GPlayer) this.instance).setGuildBadgeBytes(byteString);
                return this;
            }

            public Builder clearGuildBadge() {
                copyOnWrite();
                ((GPlayer) this.instance).clearGuildBadge();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public int getActiveIndex() {
                return ((GPlayer) this.instance).getActiveIndex();
            }

            public Builder setActiveIndex(int i) {
                copyOnWrite();
                ((GPlayer) this.instance).setActiveIndex(i);
                return this;
            }

            public Builder clearActiveIndex() {
                copyOnWrite();
                ((GPlayer) this.instance).clearActiveIndex();
                return this;
            }

            @Override // com.zenratra.guildga.p.GuildGa.GPlayerOrBuilder
            public int getLikes() {
                return ((GPlayer) this.instance).getLikes();
            }

            public Builder setLikes(int i) {
                copyOnWrite();
                ((GPlayer) this.instance).setLikes(i);
                return this;
            }

            public Builder clearLikes() {
                copyOnWrite();
                ((GPlayer) this.instance).clearLikes();
                return this;
            }
        }

        @Override
        public String getUserId() {
            return this.userId_;
        }

        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        @Override
        public String getUserName() {
            return this.userName_;
        }

        @Override
        public ByteString getUserNameBytes() {
            return ByteString.copyFromUtf8(this.userName_);
        }

        @Override
        public String getUserIcon() {
            return this.userIcon_;
        }

        @Override
        public ByteString getUserIconBytes() {
            return ByteString.copyFromUtf8(this.userIcon_);
        }

        @Override
        public String getCountryCode() {
            return this.countryCode_;
        }

        @Override
        public ByteString getCountryCodeBytes() {
            return ByteString.copyFromUtf8(this.countryCode_);
        }

        @Override
        public int getRole() {
            return this.role_;
        }

        @Override
        public String getGuildId() {
            return this.guildId_;
        }

        @Override
        public ByteString getGuildIdBytes() {
            return ByteString.copyFromUtf8(this.guildId_);
        }

        @Override
        public long getGuildTime() {
            return this.guildTime_;
        }

        @Override
        public int getLevel() {
            return this.level_;
        }

        @Override
        public int getHelp() {
            return this.help_;
        }

        @Override
        public long getLoginTime() {
            return this.loginTime_;
        }

        @Override
        public String getExtendedInfo() {
            return this.extendedInfo_;
        }

        @Override
        public ByteString getExtendedInfoBytes() {
            return ByteString.copyFromUtf8(this.extendedInfo_);
        }

        @Override
        public long getScore() {
            return this.score_;
        }

        @Override
        public int getHelpsMade() {
            return this.helpsMade_;
        }

        @Override
        public int getHelpsReceived() {
            return this.helpsReceived_;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public String getGuildName() {
            return this.guildName_;
        }

        @Override
        public ByteString getGuildNameBytes() {
            return ByteString.copyFromUtf8(this.guildName_);
        }

        @Override
        public String getGuildBadge() {
            return this.guildBadge_;
        }

        @Override
        public ByteString getGuildBadgeBytes() {
            return ByteString.copyFromUtf8(this.guildBadge_);
        }

        @Override
        public int getActiveIndex() {
            return this.activeIndex_;
        }

        @Override
        public int getLikes() {
            return this.likes_;
        }
    }

    public interface GPlayerOrBuilder extends MessageLiteOrBuilder {
        int getActiveIndex();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        String getExtendedInfo();

        ByteString getExtendedInfoBytes();

        String getGuildBadge();

        ByteString getGuildBadgeBytes();

        String getGuildId();

        ByteString getGuildIdBytes();

        String getGuildName();

        ByteString getGuildNameBytes();

        long getGuildTime();

        int getHelp();

        int getHelpsMade();

        int getHelpsReceived();

        long getId();

        int getLevel();

        int getLikes();

        long getLoginTime();

        int getRole();

        long getScore();

        String getUserIcon();

        ByteString getUserIconBytes();

        String getUserId();

        ByteString getUserIdBytes();

        String getUserName();

        ByteString getUserNameBytes();
    }
}
