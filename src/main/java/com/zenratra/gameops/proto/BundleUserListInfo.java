package com.zenratra.gameops.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleUserListInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BundleUserListInfo DEFAULT_INSTANCE = new BundleUserListInfo();
   public static volatile Parser PARSER;
   public String bundleId_ = "";
   public String userId_ = "";
   public Internal.ProtobufList list_;

   static {
      GeneratedMessageLite.registerDefaultInstance(BundleUserListInfo.class, DEFAULT_INSTANCE);
   }

   public BundleUserListInfo() {
      this.list_ = emptyProtobufList();
   }

   public static BundleUserListInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void applyBundleId(BundleUserListInfo message, String value) {
      message.setBundleId(value);
   }

   public static void applyUserId(BundleUserListInfo message, String value) {
      message.setUserId(value);
   }

   public static void applyAddAllList(BundleUserListInfo message, Iterable values) {
      message.addAllList(values);
   }

   public final void setBundleId(String value) {
      value.getClass();
      this.bundleId_ = value;
   }

   public final void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   public final void ensureListIsMutable() {
      if (!this.list_.isModifiable()) {
         this.list_ = mutableCopy(this.list_);
      }

   }

   public final void addAllList(Iterable values) {
      this.ensureListIsMutable();
      AbstractMessageLite.addAll(values, this.list_);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new BundleUserListInfo();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bundleId_", "userId_", "list_", InviteRecord.class};
            String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(BundleUserListInfo.class) {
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
         super(BundleUserListInfo.defaultInstance());
      }

      public Builder setBundleId(String value) {
         this.copyOnWrite();
         BundleUserListInfo.applyBundleId((BundleUserListInfo)this.instance, value);
         return this;
      }

      public Builder setUserId(String value) {
         this.copyOnWrite();
         BundleUserListInfo.applyUserId((BundleUserListInfo)this.instance, value);
         return this;
      }

      public Builder addAllList(Iterable values) {
         this.copyOnWrite();
         BundleUserListInfo.applyAddAllList((BundleUserListInfo)this.instance, values);
         return this;
      }
   }
}
