/*
 * Wraps a platform MediaParser seek map as a SeekMap, converting its duration and seek points into
 * the SeekMap types.
 */
package media.parser;

import android.media.MediaParser;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class MediaParserSeekMap implements SeekMap {
  public final MediaParser.SeekMap platformSeekMap;

  public MediaParserSeekMap(MediaParser.SeekMap platformSeekMap) {
    this.platformSeekMap = platformSeekMap;
  }

  @Override
  public boolean isSeekable() {
    return platformSeekMap.isSeekable();
  }

  @Override
  public long getDurationUs() {
    long durationUs = platformSeekMap.getDurationMicros();
    // the platform reports an unknown duration as Integer.MIN_VALUE
    return durationUs != Integer.MIN_VALUE
        ? durationUs
        : C.TIME_UNSET;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Each platform point is copied field by field into a SeekPoint holding a time in microseconds
    // and a byte position.
    Pair<MediaParser.SeekPoint, MediaParser.SeekPoint> seekPoints =
        platformSeekMap.getSeekPoints(timeUs);
    SeekPoint first = new SeekPoint(seekPoints.first.timeMicros, seekPoints.first.position);
    // The platform returns the same object twice when there is a single seek point, so reference
    // equality selects the one-point form; otherwise both points are converted.
    if (seekPoints.first == seekPoints.second) {
      return new SeekPoints(first);
    }
    SeekPoint second = new SeekPoint(seekPoints.second.timeMicros, seekPoints.second.position);
    return new SeekPoints(first, second);
  }

}
