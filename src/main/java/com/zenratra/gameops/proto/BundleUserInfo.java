package com.zenratra.gameops.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleUserInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BundleUserInfo DEFAULT_INSTANCE = new BundleUserInfo();
   public static volatile Parser PARSER;
   public String bundleId_ = "";
   public String userId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(BundleUserInfo.class, DEFAULT_INSTANCE);
   }

   public BundleUserInfo() {
   }

   public static BundleUserInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void applyBundleId(BundleUserInfo message, String value) {
      message.setBundleId(value);
   }

   public static void applyUserId(BundleUserInfo message, String value) {
      message.setUserId(value);
   }

   public final void setBundleId(String value) {
      value.getClass();
      this.bundleId_ = value;
   }

   public final void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new BundleUserInfo();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bundleId_", "userId_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(BundleUserInfo.class) {
                  Parser created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = created;
                  }

                  return created;
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      public Builder() {
         super(BundleUserInfo.defaultInstance());
      }

      public Builder setBundleId(String value) {
         this.copyOnWrite();
         BundleUserInfo.applyBundleId((BundleUserInfo)this.instance, value);
         return this;
      }

      public Builder setUserId(String value) {
         this.copyOnWrite();
         BundleUserInfo.applyUserId((BundleUserInfo)this.instance, value);
         return this;
      }
   }
}
