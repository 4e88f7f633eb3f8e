/*
 * Passes a player's log session id on to a MediaParser.
 */
package media.parser;

import android.media.MediaParser;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.analytics.x_2;

public abstract class PlayerLogSessionHelper {

    @DoNotInline
    public static void setLogSessionId(MediaParser mediaParser, PlayerId playerId) {
        LogSessionId logSessionId = playerId.getLogSessionId();
        LogSessionId noneSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        // When this check on the player's id holds, the parser is left unchanged; otherwise the
        // parser receives the id.
        if (x_2.w(logSessionId)) {
            return;
        }
        mediaParser.setLogSessionId(logSessionId);
    }
}
