package app.message;

/**
 * Type mappings of the guild chat and guild settings.
 */
public final class LogStrings {
    private LogStrings() {
    }

    /** Local message type (Message2.msgType) to the wire type. */
    public static int toSetType(int msgType) {
        switch (msgType) {
            case 2: return 2;
            case 3: return 110;
            case 4: return 3;
            case 5: return 108;
            case 6: return 100;
            default: return 1;
        }
    }

    /** The message type the game is told: the wire type. */
    public static int toMessageType(int msgType) {
        return toSetType(msgType);
    }

    /** The join mode of a guild type: 1 open, 2 review, 3 invite only. */
    public static int toJoinMode(int teamType) {
        return teamType;
    }
}
