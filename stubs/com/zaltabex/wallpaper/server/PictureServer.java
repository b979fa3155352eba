// Stand-in for the wallpaper picture host that resource.json and listen_course.db name (no such server can be
// had): a small HTTP server on this machine's loopback address that answers GET/HEAD for any path ending in
// .jpg, .jpeg or .png with a picture generated from the path (one solid colour, PNG bytes) and 404 for any
// other path. The app is pointed at it with the system property wallpaper.server (see WallPaperServer).
// Run on its own: java -cp target/classes com.zaltabex.wallpaper.server.PictureServer [port]
package com.zaltabex.wallpaper.server;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class PictureServer implements Closeable {
    public static final int WIDTH = 180;
    public static final int HEIGHT = 320;

    private final ServerSocket serverSocket;

    /** Starts serving at once; port 0 picks a free port. */
    public PictureServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "picture-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** The value for the wallpaper.server setting, e.g. http://127.0.0.1:8123 */
    public String getBaseUrl() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> handle(socket), "picture-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void handle(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String path = parts.length > 1 ? parts[1] : "/";
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            String lower = path.toLowerCase();
            boolean picture = lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
            byte[] body = picture ? picture(path) : "not found".getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + (picture ? "200 OK" : "404 Not Found") + "\r\n"
                    + "Content-Type: " + (picture ? "image/png" : "text/plain") + "\r\n"
                    + "Content-Length: " + body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = s.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(method)) {
                out.write(body);
            }
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** A WIDTH x HEIGHT PNG of one colour taken from the path. */
    public static byte[] picture(String path) throws IOException {
        int rgb = path.hashCode() & 0xFFFFFF;
        byte[] row = new byte[1 + WIDTH * 3];
        for (int x = 0; x < WIDTH; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < HEIGHT; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, WIDTH);
        putInt(ihdr, 4, HEIGHT);
        ihdr[8] = 8; // bit depth
        ihdr[9] = 2; // truecolour
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    public static void main(String[] args) throws Exception {
        PictureServer server = new PictureServer(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("wallpaper.server=" + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
