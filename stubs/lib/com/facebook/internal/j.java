/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset (obfuscated name
 * com.facebook.internal.j): a() = the request code (0xface + offset).
 */
package com.facebook.internal;

public enum j {
    Login(0),
    Share(1),
    GameRequest(4);

    private final int offset;

    j(int offset) {
        this.offset = offset;
    }

    public int a() {
        return 0xface + offset;
    }
}
