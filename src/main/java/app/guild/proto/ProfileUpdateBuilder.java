/*
 * Each setter calls copyOnWrite and then passes the value to a static ThreadPost setter on the
 * instance cast to ThreadPost. The ordinal in a method name does not match the field it reaches:
 * setFirstText reaches setAppKey, setFifthText reaches setMid and setSixthNumber reaches
 * setPlatform.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileUpdateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ProfileUpdateBuilder(GeneratedMessageLite message)
    {
        super(message);
    }

    public final void setFifthText(String value)
    {
        this.copyOnWrite();
        // If the builder was made with a message that is not a ThreadPost, this cast throws
        // ClassCastException before anything is written.
        ThreadPost.setMid(((ThreadPost)this.instance), value);
    }

    public final void setFirstText(String value)
    {
        this.copyOnWrite();
        ThreadPost.setAppKey(((ThreadPost)this.instance), value);
    }

    public final void setFourthText(String value)
    {
        this.copyOnWrite();
        ThreadPost.setGuildId(((ThreadPost)this.instance), value);
    }

    public final void setSecondText(String value)
    {
        this.copyOnWrite();
        ThreadPost.setContent(((ThreadPost)this.instance), value);
    }

    public final void setSeventhText(String value)
    {
        this.copyOnWrite();
        ThreadPost.setTid(((ThreadPost)this.instance), value);
    }

    public final void setSixthNumber(int value)
    {
        this.copyOnWrite();
        ThreadPost.setPlatform(((ThreadPost)this.instance), value);
    }

    public final void setThirdText(String value)
    {
        this.copyOnWrite();
        ThreadPost.setFid(((ThreadPost)this.instance), value);
    }

    public final void setEighthNumber(int value)
    {
        this.copyOnWrite();
        ThreadPost.setType(((ThreadPost)this.instance), value);
    }
}
