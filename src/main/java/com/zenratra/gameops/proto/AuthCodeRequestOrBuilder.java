/*
 * Declares an abstract protobuf-lite message base that adds no members of its own.
 */
package com.zenratra.gameops.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class AuthCodeRequestOrBuilder extends GeneratedMessageLite implements MessageLiteOrBuilder {
}
