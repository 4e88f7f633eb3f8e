/*
 * Integer message-type codes; ImClient uses supportResponseCode (110) to recognize support
 * responses in offline history.
 */
package com.zenratra.guild.manager;

public   class MessageCode {
    public static   int code108 = 108;
    public static   int code109 = 109;
    public static   int supportResponseCode = 110;
    public static   int code111 = 111;
}
