/*
 * Pairs a MediaCodec.CryptoInfo with a Pattern of its own, created as (0, 0): zero encrypted and
 * zero skipped blocks.
 */
package media;

import android.media.MediaCodec;

public final class CryptoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
