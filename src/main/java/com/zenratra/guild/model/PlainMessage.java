/*
 * A YFMessage subtype that adds no fields or behavior of its own.
 */
package com.zenratra.guild.model;

import com.zenratra.guild.bean.YFMessage;

public class PlainMessage extends YFMessage {
}
