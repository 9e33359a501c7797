// Stand-in for ExoPlayer's SimpleDecoder (its queues and lock): only what the app's merged classes use.
package decoding;

import java.util.ArrayDeque;

public class BufferedDecoder {
    public final Object lock = new Object();
    public final ArrayDeque<Object> pendingInputs = new ArrayDeque<>();
    public DecodedBuffer[] freeOutputs = new DecodedBuffer[0];
    public int freeOutputCount;
}
