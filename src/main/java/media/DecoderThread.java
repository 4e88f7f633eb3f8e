/*
 * Thread that runs one of two targets, chosen by the constructor. Type 0 runs a SimpleDecoder's
 * run method on a thread named "ExoPlayer:SimpleDecoder"; type 1 calls a DispatchingFunction0's
 * invoke on a thread with the default name. run casts target by type, and each constructor sets
 * both together, so they always match.
 */
package media;

import app.support.DispatchingFunction0;

import com.google.android.exoplayer2.decoder.SimpleDecoder;

public final class DecoderThread extends Thread {

    public final Object target;
    public final int     type;


    public DecoderThread(DispatchingFunction0 function) {
        super();
        this.type = 1;
        this.target = function;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((SimpleDecoder) this.target).run();
                break;
            default:
                ((DispatchingFunction0) this.target).invoke();
        }
    }


    public DecoderThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.type = 0;
        this.target = decoder;
    }
}
