/*
 * Runs a client-side WebSocket connection. connect() starts one thread that opens a plain or TLS
 * socket, writes a version-13 upgrade request and reads the reply byte by byte. It checks the
 * Sec-WebSocket-Accept header against the key it sent, then calls listener.onOpen() and hands the
 * same input stream to WebSocketParser.start(). Outgoing messages are framed by the parser and
 * written by writeFrame(), which serializes writes on a lock. The socket field is shared between
 * the connect thread and any thread calling disconnect() or the send methods.
 */
package com.brivaro.icvss.websocket;

import com.brivaro.icvss.utils.Base64Utils;
import com.brivaro.icvss.utils.ELog;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.message.BasicLineParser;
import org.apache.http.message.BasicNameValuePair;

/**
 * 功能：web socket client
 */
public class WebSocketClient {

    private static final String TAG = "WebSocketClient";

    /**
     * The scheme decides transport and default port: "wss" means TLS and port 443, anything else
     * means a plain socket and port 80.
     */
    private URI serverUri;
    private Listener listener;
    /**
     * Set by the connect thread, read by writeFrame() and disconnect(), and set to null only by
     * disconnect().
     */
    private Socket socket;

    /**
     * Extra request headers, written after the fixed handshake lines; may be null.
     */
    private List<BasicNameValuePair> headers;
    private Thread thread;
    /**
     * Built with this client; it frames outgoing text and binary data and reads incoming frames on
     * the connect thread.
     */
    private WebSocketParser parser;

    /**
     * Guards writeFrame() so frames written from different threads do not interleave on the output
     * stream.
     */
    private final Object lock = new Object();

    public interface Listener {
        public void onOpen();

        public void onClose(int code, String reason);

        public void onTextMessage(String message);

        public void onBinaryMessage(byte[] data);

        public void onError();

        public void onPong();
    }

    public WebSocketClient(URI serverUri, Listener listener, List<BasicNameValuePair> headers) {
        this.serverUri = serverUri;
        this.listener = listener;
        this.headers = headers;
        this.parser = new WebSocketParser(this);
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * Returns at once while an earlier connect thread is still alive, so a second call during a
     * live connection does nothing. Failures are reported through the listener, never thrown to
     * the caller.
     */
    public void connect() {
        if (thread != null && thread.isAlive()) {
            return;
        }

        thread = new Thread(new Runnable() {
            public void run() {
                try {
                    String secKey = generateKey();

                    int port = serverUri.getPort() != -1 ? serverUri.getPort()
                            : (serverUri.getScheme().equals("wss") ? 443 : 80);

                    // Example: an empty raw path with raw query "a=1" gives the request target
                    // "/?a=1".
                    String path = StringUtils.isEmpty(serverUri.getRawPath()) ? "/" : serverUri.getRawPath();
                    if (!StringUtils.isEmpty(serverUri.getRawQuery())) {
                        path += "?" + serverUri.getRawQuery();
                    }

                    String originScheme = serverUri.getScheme().equals("wss") ? "https" : "http";
                    URI origin = new URI(originScheme, "//" + serverUri.getHost() + ":" + port, null);

                    SocketFactory factory = serverUri.getScheme().equals("wss") ? createSslSocketFactory()
                            : SocketFactory.getDefault();

                    // The field is assigned before the handshake, so disconnect() can close the
                    // socket while the handshake reads are still waiting.
                    socket = factory.createSocket(serverUri.getHost(), port);
                    socket.setKeepAlive(true);
                    // disabled Nagle's algorithm
                    socket.setTcpNoDelay(true);
                    // Three-minute read timeout. A read that waits longer throws a timeout
                    // exception, which reaches the generic catch and calls onError().
                    socket.setSoTimeout(3 * 60 * 1000);
                    if (socket instanceof SSLSocket) {
                        SSLSocket sslSocket = (SSLSocket) socket;
                        // The TLS handshake is forced here so the session exists before the host
                        // name is checked with the platform's default verifier.
                        sslSocket.startHandshake();
                        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(serverUri.getHost(),
                                sslSocket.getSession())) {
                            throw new SSLException("Hostname verification failed.");
                        }
                    }

                    // Every request line ends in CRLF. The bare CRLF written afterwards ends the
                    // header block, and flush() sends the request before any reply is read.
                    PrintWriter out = new PrintWriter(socket.getOutputStream());
                    out.print("GET " + path + " HTTP/1.1\r\n");
                    out.print("Upgrade: websocket\r\n");
                    out.print("Connection: Upgrade\r\n");
                    out.print("Host: " + serverUri.getHost() + ":" + port + "\r\n");
                    out.print("Origin: " + origin.toString() + "\r\n");
                    out.print("Sec-WebSocket-Key: " + secKey + "\r\n");
                    out.print("Sec-WebSocket-Version: 13\r\n");
                    if (headers != null) {
                        for (NameValuePair pair : headers) {
                            out.print(String.format("%s: %s\r\n", pair.getName(), pair.getValue()));
                        }
                    }
                    out.print("\r\n");
                    out.flush();

                    // The handshake and the frame loop share one stream, so no bytes of the first
                    // frame are lost to buffering.
                    WebSocketParser.ParserInputStream in = new WebSocketParser.ParserInputStream(socket.getInputStream());

                    // Read HTTP response status line.
                    StatusLine statusLine = parseStatusLine(readLine(in));
                    // A null status line means the stream ended or the first line was empty. Any
                    // status other than 101 rejects the upgrade.
                    if (statusLine == null) {
                        throw new HttpException("Received no reply from server.");
                    } else if (statusLine.getStatusCode() != HttpStatus.SC_SWITCHING_PROTOCOLS) {
                        throw new HttpException("invalid http status code.");
                    }

                    // Read HTTP response headers.
                    String line;
                    // Becomes true only when an accept header matches. A header that does not
                    // match throws at once.
                    boolean validated = false;

                    // Stops at the empty line that ends the headers, or at end of stream (readLine
                    // gives null). The header name is matched ignoring case.
                    while (!StringUtils.isEmpty(line = readLine(in))) {
                        Header header = parseHeader(line);
                        if (header.getName().equalsIgnoreCase("Sec-WebSocket-Accept")) {
                            String expected = computeAccept(secKey);
                            String actual = header.getValue().trim();

                            if (!expected.equals(actual)) {
                                throw new HttpException("Bad Sec-WebSocket-Accept header value.");
                            }

                            validated = true;
                        }
                    }

                    if (!validated) {
                        throw new HttpException("No Sec-WebSocket-Accept header.");
                    }

                    // WebSocket connection established. Notify handler and run parser loop.
                    listener.onOpen();
                    // The finally block below runs only after parser.start() returns or throws, so
                    // the socket stays open for the whole frame loop.
                    parser.start(in);
                } catch (EOFException ex) {
                    // An EOF or a TLS failure is reported as onClose with code 0. Any other
                    // exception is logged and reported as onError().
                    listener.onClose(0, "EOF");
                } catch (SSLException ex) {
                    listener.onClose(0, "SSL");
                } catch (Exception ex) {
                    ELog.w(TAG, " connect, Exception error ex: ", ex.toString());
                    listener.onError();
                } finally {
                    // Copied into a local because disconnect() may set the field to null from
                    // another thread.
                    Socket s = socket;
                    if (s != null) {
                        try {
                            s.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                ELog.i(TAG, "websocket thread loop quit");
            }
        });

        thread.start();
    }

    /**
     * Closing the socket makes a pending read on the connect thread fail, which ends its loop. The
     * field is cleared after the interrupt, so later sends report an error. When the socket is
     * null, only a log line is written.
     */
    public void disconnect() {
        ELog.e(TAG, "WSClinet, disconnect start...");
        if (null != socket) {
            ELog.e(TAG, "WSClinet, mSocket.close() start...");
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ELog.e(TAG, "WSClinet, mThread.interrupt() start...");
            thread.interrupt();
            socket = null;
        } else {
            ELog.e(TAG, "WSClinet, disconnect mSocket is Null...");
        }
    }

    public void sendPing() {
        parser.ping("ping");
    }

    /**
     * Returns false and calls onError() when there is no socket or the write fails.
     */
    public boolean sendText(String message) {
        byte[] data = parser.frameText(message);
        return writeFrame(data);
    }

    public boolean sendBytes(byte[] message) {
        byte[] data = parser.frameBinary(message);
        return writeFrame(data);
    }

    /**
     * Null or empty input gives null, which connect() reports as no reply.
     */
    private StatusLine parseStatusLine(String line) {
        if (line == null || StringUtils.isEmpty(line)) {
            return null;
        }
        // Parsing is done by HttpCore's BasicLineParser.
        return BasicLineParser.parseStatusLine(line, new BasicLineParser());
    }

    private Header parseHeader(String line) {
        return BasicLineParser.parseHeader(line, new BasicLineParser());
    }

    /**
     * Reads one byte at a time, drops every '\r' and stops at '\n'. Example: the bytes "HTTP/1.1
     * 101 X\r\n" give "HTTP/1.1 101 X". It returns null if the stream ends before the first byte
     * or before the newline. Each byte is cast to a char on its own.
     */
    private String readLine(WebSocketParser.ParserInputStream reader) throws IOException {
        // TODO: limit the size of line
        int next = reader.read();

        // input stream eof
        if (next == -1) {
            return null;
        }

        // We can't use a buffered reader here, as it would consume bytes
        // after
        // the HTTP part, already belonging to the first frame.
        StringBuilder buffer = new StringBuilder("");

        while (next != '\n') {
            if (next != '\r') {
                buffer.append((char) next);
            }

            next = reader.read();
            if (next == -1) {
                return null;
            }
        }

        return buffer.toString();
    }

    /**
     * 16 bytes encode in Base64 to a 24-character key.
     */
    private String generateKey() {
        byte[] buff = new byte[16];

        for (int i = 0; i < 16; ++i) {
            buff[i] = (byte) (Math.random() * 256);
        }

        return Base64Utils.encode(buff);
    }

    /**
     * 通过以下方式计算出 accept 的值:
     * 1、拼接 Sec-WebSocket-Key 的值和 258EAFA5-E914-47DA-95CA-C5AB0DC85B11
     * 2、计算第一步所拼接好字符串的 SHA-1 散列值
     * 3、将计算出来的散列值经过 base64 编码得到 accept 的值
     */
    private String computeAccept(String secKey) {
        String guid = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

        try {
            // The result must equal the server's trimmed Sec-WebSocket-Accept value exactly, or
            // connect() fails.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");

            digest.update((secKey + guid).getBytes());
            byte[] sha1 = digest.digest();

            return Base64Utils.encode(sha1);
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes bytes that are already framed by the parser. It holds the lock across both write and
     * flush.
     */
    boolean writeFrame(byte[] data) {

        synchronized (lock) {
            Socket s = socket;
            // A null socket means connect() has not yet created it, or disconnect() has run.
            if (null == s) {
                ELog.e(TAG, "sendFrame, mSocket is null now !!!");
                listener.onError();
                return false;
            }
            try {
                OutputStream out = s.getOutputStream();
                out.write(data);
                out.flush();
            } catch (IOException e) {
                listener.onError();
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

    /**
     * create ssl socket factory
     */
    private SSLSocketFactory createSslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        // The null arguments make SSLContext use its default key managers, trust managers and
        // random source.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);

        return context.getSocketFactory();
    }
}
