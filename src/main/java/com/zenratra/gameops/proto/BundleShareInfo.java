package com.zenratra.gameops.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleShareInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BundleShareInfo DEFAULT_INSTANCE = new BundleShareInfo();
   public static volatile Parser PARSER;
   public String bundleId_ = "";
   public String userId_ = "";
   public String fromUserId_ = "";
   public String mark_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(BundleShareInfo.class, DEFAULT_INSTANCE);
   }

   public BundleShareInfo() {
   }

   public static BundleShareInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void applyBundleId(BundleShareInfo message, String value) {
      message.setBundleId(value);
   }

   public static void applyUserId(BundleShareInfo message, String value) {
      message.setUserId(value);
   }

   public static void applyFromUserId(BundleShareInfo message, String value) {
      message.setFromUserId(value);
   }

   public static void applyMark(BundleShareInfo message, String value) {
      message.setMark(value);
   }

   public final void setBundleId(String value) {
      value.getClass();
      this.bundleId_ = value;
   }

   public final void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   public final void setFromUserId(String value) {
      value.getClass();
      this.fromUserId_ = value;
   }

   public final void setMark(String value) {
      value.getClass();
      this.mark_ = value;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new BundleShareInfo();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bundleId_", "userId_", "fromUserId_", "mark_"};
            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(BundleShareInfo.class) {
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
         super(BundleShareInfo.defaultInstance());
      }

      public Builder setBundleId(String value) {
         this.copyOnWrite();
         BundleShareInfo.applyBundleId((BundleShareInfo)this.instance, value);
         return this;
      }

      public Builder setUserId(String value) {
         this.copyOnWrite();
         BundleShareInfo.applyUserId((BundleShareInfo)this.instance, value);
         return this;
      }

      public Builder setFromUserId(String value) {
         this.copyOnWrite();
         BundleShareInfo.applyFromUserId((BundleShareInfo)this.instance, value);
         return this;
      }

      public Builder setMark(String value) {
         this.copyOnWrite();
         BundleShareInfo.applyMark((BundleShareInfo)this.instance, value);
         return this;
      }
   }
}
