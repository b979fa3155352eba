// Stand-in for the weather service ToolsService names (http://apis.juhe.cn/, which can't be had here): a small
// HTTP server on this machine's loopback address answering GET /simpleWeather/query?key=&city= in that service's
// JSON form, {reason, result:{city, realtime:{temperature, humidity, info, wid, direct, power, aqi}}, error_code},
// for the cities in its own table below, and the service's error answer (result null, error_code not 0) for a
// missing key, a missing city or a city it doesn't know. Any other path is 404.
// The app is pointed at it with the system property tianqi.server (read by TianqiActivity), e.g.
// -Dtianqi.server=http://127.0.0.1:8124/ ; without it ToolsService.BASE_KEY_DIC is used.
// Run on its own: java -cp target/classes:$(gson jar) com.zenvatro.moduleotherwidget.server.TianqiServer [port]
package com.zenvatro.moduleotherwidget.server;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TianqiServer implements Closeable {
    /** city -> temperature, humidity, info, wid, direct, power, aqi */
    private static final String[][] CITIES = {
            {"北京", "3", "28", "晴", "00", "西北风", "3级", "45"},
            {"上海", "9", "71", "多云", "01", "东风", "2级", "62"},
            {"广州", "21", "80", "阵雨", "03", "南风", "2级", "38"},
            {"深圳", "22", "78", "阴", "02", "东南风", "3级", "33"},
            {"杭州", "8", "75", "小雨", "07", "东北风", "2级", "58"},
            {"苏州", "7", "82", "阴", "02", "西北风", "3级", "80"},
            {"成都", "11", "85", "多云", "01", "无持续风向", "1级", "96"},
    };

    private final ServerSocket serverSocket;

    /** Starts serving at once; port 0 picks a free port. */
    public TianqiServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "tianqi-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** The value for the tianqi.server setting, e.g. http://127.0.0.1:8124/ */
    public String getBaseUrl() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort() + "/";
    }

    /** The answer to simpleWeather/query for this key and city. */
    static JsonObject query(String key, String city) {
        JsonObject answer = new JsonObject();
        String[] row = null;
        if (key == null || key.isEmpty()) {
            return error(answer, "错误的请求KEY", 10001);
        }
        if (city == null || city.trim().isEmpty()) {
            return error(answer, "错误的查询城市名", 207301);
        }
        String name = city.trim();
        if (name.endsWith("市")) {
            name = name.substring(0, name.length() - 1);
        }
        for (String[] c : CITIES) {
            if (c[0].equals(name)) {
                row = c;
            }
        }
        if (row == null) {
            return error(answer, "查询不到该城市的相关信息", 207302);
        }
        JsonObject realtime = new JsonObject();
        String[] fields = {"temperature", "humidity", "info", "wid", "direct", "power", "aqi"};
        for (int i = 0; i < fields.length; i++) {
            realtime.addProperty(fields[i], row[i + 1]);
        }
        JsonObject result = new JsonObject();
        result.addProperty("city", row[0]);
        result.add("realtime", realtime);
        answer.addProperty("reason", "查询成功!");
        answer.add("result", result);
        answer.addProperty("error_code", 0);
        return answer;
    }

    private static JsonObject error(JsonObject answer, String reason, int code) {
        answer.addProperty("reason", reason);
        answer.add("result", null);
        answer.addProperty("error_code", code);
        return answer;
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> handle(socket), "tianqi-server-conn");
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
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            String target = parts.length > 1 ? parts[1] : "";
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            OutputStream out = s.getOutputStream();
            if (parts.length < 2 || !"GET".equals(parts[0]) || !"/simpleWeather/query".equals(path)) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                return;
            }
            Map<String, String> params = new HashMap<>();
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            byte[] body = query(params.get("key"), params.get("city")).toString().getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=utf-8\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    public static void main(String[] args) throws Exception {
        TianqiServer server = new TianqiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8124);
        System.out.println("Serving the weather query at " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
