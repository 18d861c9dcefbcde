/*
 * Stand-in for the app's servers, on this machine: the master server (registration, restore,
 * local server lookup, expiry change), the activation and info servers, the playlist server and
 * the streams. Registration is real and kept while it runs. The subscription is a licence and
 * expiry check, so every licence answer refuses: no restore, no token, no activation, no expiry.
 * The content side serves the channels of stubs/channels.csv and a short tone as each stream.
 *
 * Run from the project folder: java stubs/MasterServer.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * main has to run first, because it sets base, the loopback address that every served URL is built
 * from. It then routes every request path to handle, which picks its answer by path prefix. Device
 * IDs come from the size of the in-memory devices map, so the third registration gets DDM000003.
 * The restore and lookup answers are base64-encoded twice.
 */
public class MasterServer {
    private static final Map<String, String> devices = new ConcurrentHashMap<>();
    private static String base;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        base = "http://127.0.0.1:" + port + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", MasterServer::handle);
        server.start();
        System.out.println("Stand-in servers at " + base);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.equals("/new_device.php")) {
            String id = String.format("DDM%06d", devices.size() + 1);
            devices.put(id, query.getOrDefault("telpon", ""));
            send(exchange, 200, "{\"new_device\":{\"nama\":" + json(query.get("nama")) + ",\"alamat\":"
                    + json(query.get("alamat")) + ",\"telpon\":" + json(query.get("telpon"))
                    + ",\"iddevice\":" + json(id) + "}}");
        } else if (path.equals("/recover_iddevice.php")) {
            String keterangan = devices.containsKey(query.get("appid"))
                    ? "Device ID belum aktif, silahkan hubungi lokal operator."
                    : "Device ID tidak ditemukan.";
            send(exchange, 200, twice("{\"restore_device\":{\"berhasil\":\"false\",\"keterangan\":" + json(keterangan) + "}}"));
        } else if (path.equals("/cari_lokal_server.php")) {
            send(exchange, 200, twice("{\"device_info\":{\"code\":\"\",\"ipserver\":" + json(base + "aktivasi/")
                    + ",\"ipplaylist\":" + json(base + "playlist/") + ",\"ipinfouser\":" + json(base + "info/")
                    + ",\"timestamp_expired\":\"\"}}"));
        } else if (path.equals("/change_expired.php") || path.startsWith("/aktivasi/")) {
            send(exchange, 403, "Forbidden");
        } else if (path.startsWith("/info/")) {
            send(exchange, 200, "{expire_date: failed, sernum_token: }");
        } else if (path.startsWith("/playlist/")) {
            send(exchange, 200, playlist());
        } else if (path.startsWith("/stream/")) {
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            send(exchange, 200, tone());
        } else {
            send(exchange, 404, "Not Found");
        }
    }

    /** An M3U of the channels in stubs/channels.csv, one "category,name" a line. */
    private static String playlist() throws IOException {
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        List<String> lines = Files.readAllLines(Path.of("stubs", "channels.csv"));
        for (int i = 0; i < lines.size(); i++) {
            String[] parts = lines.get(i).split(",", 2);
            m3u.append("#EXTINF:-1 group-title=\"").append(parts[0]).append("\",").append(parts[1]).append('\n')
                    .append(base).append("stream/").append(i + 1).append(".wav\n");
        }
        return m3u.toString();
    }

    /** One second of a 440 Hz tone, 8 kHz 8-bit mono PCM in a WAV file. */
    private static byte[] tone() {
        int rate = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + rate).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(rate);
        for (int i = 0; i < rate; i++) {
            wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav.array();
    }

    private static String twice(String text) {
        Base64.Encoder encoder = Base64.getEncoder();
        return encoder.encodeToString(encoder.encode(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String json(String text) {
        if (text == null) return "\"\"";
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
