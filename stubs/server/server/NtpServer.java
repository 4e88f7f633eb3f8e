package server;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the time servers the YF data agent syncs its clock with (SNTP over UDP, on 127.0.0.1
 * at the code's fixed port 123): answers each 48-byte request with this machine's clock as receive
 * and transmit time, and the request's transmit time as originate time. The port needs root; where
 * it can't be bound nothing answers on loopback and the agent's sync fails (its code then counts
 * the clock as calibrated 10 s after the sync started).
 */
public final class NtpServer {
    private static final long OFFSET_1900_TO_1970 = 2208988800L;
    private final DatagramSocket socket;

    private NtpServer(DatagramSocket socket) {
        this.socket = socket;
        Thread thread = new Thread(this::serve, "ntp-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the stand-in, or returns null when port 123 can't be bound here. */
    public static NtpServer start() {
        try {
            return new NtpServer(new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 123)));
        } catch (IOException e) {
            return null;
        }
    }

    private void serve() {
        byte[] buf = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buf, buf.length);
                socket.receive(request);
                long now = System.currentTimeMillis();
                byte[] reply = new byte[48];
                reply[0] = 0x1C; // version 3, server mode
                reply[1] = 1; // stratum 1
                System.arraycopy(buf, 40, reply, 24, 8); // originate = the client's transmit time
                writeTimestamp(reply, 32, now);
                writeTimestamp(reply, 40, now);
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    public void stop() {
        socket.close();
    }
}
