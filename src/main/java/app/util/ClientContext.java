package app.util;

import android.content.Context;

/**
 * The guild SDK's configuration: the app key sent with every guild request (the package name
 * unless the game sets another), the chat server's host and port, and the context it runs in.
 */
public class ClientContext {
    public String packageName;
    public String guildChatUrl = "";
    public int port = 0;
    public Context target;

    public ClientContext(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null!");
        }
        this.target = context;
        this.packageName = context.getPackageName();
    }
}
