/*
 * Implements RFC 6455 framing over WebSocketClient's socket. start runs the read loop: it decodes
 * each header, unmasks the payload, joins fragments into whole messages for the listener, answers
 * pings and stops at a close frame. frameText and frameBinary return single masked frames for the
 * caller to send, while ping and the pong reply go through client.writeFrame directly.
 */
package com.brivaro.icvss.websocket;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * WebSocket frames (RFC 6455) for WebSocketClient: builds masked client frames and reads the
 * server's frames, passing each message to the client's listener.
 */
public class WebSocketParser {

    private static final int OP_CONTINUATION = 0;
    private static final int OP_TEXT = 1;
    private static final int OP_BINARY = 2;
    private static final int OP_CLOSE = 8;
    private static final int OP_PING = 9;
    private static final int OP_PONG = 10;

    private final WebSocketClient client;
    private final SecureRandom random = new SecureRandom();

    /**
     * The socket stream the handshake is read from; frames follow on the same stream.
     */
    public static class ParserInputStream extends InputStream {
        private final InputStream in;

        public ParserInputStream(InputStream in) {
            this.in = in;
        }

        @Override
        public int read() throws IOException {
            return in.read();
        }

        /**
         * Loops because one read may return fewer bytes than asked; if the stream ends early it
         * throws EOFException.
         */
        byte[] readBytes(int length) throws IOException {
            byte[] buf = new byte[length];
            int off = 0;
            while (off < length) {
                int n = in.read(buf, off, length - off);
                if (n == -1) {
                    throw new EOFException();
                }
                off += n;
            }
            return buf;
        }
    }

    public WebSocketParser(WebSocketClient client) {
        this.client = client;
    }

    /**
     * Reads frames until the stream ends or the server closes.
     */
    public void start(ParserInputStream in) throws IOException {
        // The buffer holds the message being assembled, and messageOp holds the opcode of its
        // first frame. A continuation that arrives before any start frame (messageOp still -1) is
        // delivered as binary.
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOp = -1;
        while (true) {
            int b0 = in.read();
            if (b0 == -1) {
                throw new EOFException();
            }
            boolean fin = (b0 & 0x80) != 0;
            int op = b0 & 0x0F;
            int b1 = in.read();
            if (b1 == -1) {
                throw new EOFException();
            }
            boolean masked = (b1 & 0x80) != 0;
            // A seven-bit length of 126 means a 16-bit length follows, and 127 means a 64-bit
            // big-endian length follows. Example: second byte 0xFE is masked with 126, and the
            // bytes 0x01 0x2C then give 300.
            long length = b1 & 0x7F;
            if (length == 126) {
                byte[] l = in.readBytes(2);
                length = ((l[0] & 0xFF) << 8) | (l[1] & 0xFF);
            } else if (length == 127) {
                byte[] l = in.readBytes(8);
                length = 0;
                for (byte x : l) {
                    length = (length << 8) | (x & 0xFF);
                }
            }
            byte[] mask = masked ? in.readBytes(4) : null;
            byte[] payload = in.readBytes((int) length);
            if (mask != null) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            switch (op) {
                case OP_TEXT:
                case OP_BINARY:
                case OP_CONTINUATION:
                    // Only a text or binary frame starts a new message and clears the buffer; a
                    // continuation appends to it.
                    if (op != OP_CONTINUATION) {
                        messageOp = op;
                        message.reset();
                    }
                    message.write(payload);
                    // The final fragment delivers the whole buffer, as UTF-8 text if the message
                    // began with a text frame. Control frames in between leave the buffer
                    // untouched.
                    if (fin) {
                        if (messageOp == OP_TEXT) {
                            client.getListener().onTextMessage(new String(message.toByteArray(), StandardCharsets.UTF_8));
                        } else {
                            client.getListener().onBinaryMessage(message.toByteArray());
                        }
                        message.reset();
                    }
                    break;
                // Replies with a pong carrying the same payload.
                case OP_PING:
                    client.writeFrame(frame(OP_PONG, payload));
                    break;
                case OP_PONG:
                    client.getListener().onPong();
                    break;
                case OP_CLOSE:
                    // The code is the first two payload bytes read big-endian, or 0 when there are
                    // fewer than two; the rest is the UTF-8 reason. Returning ends the loop.
                    int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 0;
                    String reason = payload.length > 2
                            ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
                    client.getListener().onClose(code, reason);
                    return;
                // Unknown opcodes are skipped; their payload has already been read, so the next
                // header stays aligned.
                default:
                    break;
            }
        }
    }

    public void ping(String message) {
        client.writeFrame(frame(OP_PING, message.getBytes(StandardCharsets.UTF_8)));
    }

    public byte[] frameText(String message) {
        return frame(OP_TEXT, message.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] frameBinary(byte[] message) {
        return frame(OP_BINARY, message);
    }

    /**
     * One final, masked frame, as a client must send.
     */
    private byte[] frame(int op, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x80 | op);
        int len = payload.length;
        // The length byte always carries the mask bit 0x80. Example: 300 bytes give 0xFE, 0x01,
        // 0x2C. Above 65535 it gives 0xFF, then eight bytes whose upper four are 0 because an int
        // length fits in the lower four.
        if (len < 126) {
            out.write(0x80 | len);
        } else if (len <= 0xFFFF) {
            out.write(0x80 | 126);
            out.write(len >>> 8);
            out.write(len & 0xFF);
        } else {
            out.write(0x80 | 127);
            for (int i = 7; i >= 0; i--) {
                out.write(i >= 4 ? 0 : (len >>> (8 * i)) & 0xFF);
            }
        }
        // Each frame gets a new random key; payload byte i is written XORed with key byte i mod 4.
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        out.write(mask, 0, 4);
        for (int i = 0; i < len; i++) {
            out.write(payload[i] ^ mask[i % 4]);
        }
        return out.toByteArray();
    }
}
