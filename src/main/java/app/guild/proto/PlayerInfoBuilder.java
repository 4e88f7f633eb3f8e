/*
 * Changes a PlayerInfo through the protobuf-lite builder. PlayerInfo.newBuilder starts it from the
 * default instance. Each method calls copyOnWrite and then passes the cast instance to the
 * matching static PlayerInfo setter. The methods return void, so calls cannot be chained.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public PlayerInfoBuilder(GeneratedMessageLite message)
    {
        super(message);
    }

    public final void setAppKey(String value)
    {
        // copyOnWrite has to come first: it gives the builder its own copy when the instance may
        // be shared, so neither the default instance nor an already built message changes.
        this.copyOnWrite();
        // PlayerInfo's string setters throw NullPointerException on null through value.getClass();
        // its int setters accept any value.
        PlayerInfo.setAppKey(((PlayerInfo)this.instance), value);
    }

    public final void setBadge(String value)
    {
        this.copyOnWrite();
        PlayerInfo.setBadge(((PlayerInfo)this.instance), value);
    }

    public final void setDescription(String value)
    {
        this.copyOnWrite();
        PlayerInfo.setDescription(((PlayerInfo)this.instance), value);
    }

    public final void clearExtendedInfo()
    {
        this.copyOnWrite();
        // Puts extendedInfo back to the empty string that the constructor sets.
        PlayerInfo.clearExtendedInfo(((PlayerInfo)this.instance));
    }

    public final void setGeo(String value)
    {
        this.copyOnWrite();
        PlayerInfo.setGeo(((PlayerInfo)this.instance), value);
    }

    public final void setLevel(int value)
    {
        this.copyOnWrite();
        PlayerInfo.setLevel(((PlayerInfo)this.instance), value);
    }

    public final void setName(String value)
    {
        this.copyOnWrite();
        PlayerInfo.setName(((PlayerInfo)this.instance), value);
    }

    public final void setPlatform(int value)
    {
        this.copyOnWrite();
        PlayerInfo.setPlatform(((PlayerInfo)this.instance), value);
    }

    public final void setType(int value)
    {
        this.copyOnWrite();
        PlayerInfo.setType(((PlayerInfo)this.instance), value);
    }

    public final void setUserId(String value)
    {
        this.copyOnWrite();
        PlayerInfo.setUserId(((PlayerInfo)this.instance), value);
    }
}
