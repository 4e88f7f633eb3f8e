/*
 * Exposes a platform MediaParser input reader through the DataReader interface.
 */
package media.parser;

import android.media.MediaParser;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Util;

import io.bidmachine.media3.exoplayer.hls.j;

public final class MediaParserInputReader implements DataReader {

  /**
   * Must be set to a non-null reader before read is called.
   */
  public MediaParser.InputReader inputReader;

  public MediaParserInputReader() {}

  @Override
  public int read(byte[] buffer, int offset, int readLength) {
    return j.c(j.j(Util.castNonNull(inputReader)), buffer, offset, readLength);
  }
}
