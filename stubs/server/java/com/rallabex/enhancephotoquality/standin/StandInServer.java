package com.rallabex.enhancephotoquality.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for every remote host the app names (files.example, backup.example, config.example,
 * frames.example, appdata.example, data.example, cdn-one.example, cdn-two.example,
 * outpainting-service.example, api.deepai.org, localhost): one local server, http on
 * 127.0.0.1:80 and https on 127.0.0.1:443 (key from -Dstandin.keystore). Test JVMs reach it
 * through -Djdk.net.hosts.file. It is routed by path, so a feed's path answers on any host.
 *
 * <p>GET: the data files under /standin/ on the class path (feeds and placeholder images), the
 * external API's results, and the landmark service's ping. POST: the AI image services, each
 * answer computed from the upload by {@link ImageModels}; see README "Local stand-in server".
 *
 * <p>It runs in a JVM of its own (java.awt and the JDK's TLS cannot run inside a Robolectric
 * sandbox): {@link #ensureStarted()} forks it once per JVM and it exits when its stdin closes.
 */
public final class StandInServer {
    private static final String STARTED = "standin.started";
    private static final char[] PW = "changeit".toCharArray();
    /** HTTP status the enhance/colorize/restore callers take as "busy, retry after a delay". */
    private static final int BUSY = 170;

    /** Paths the code names on a second host for a feed that is kept once. */
    private static final Map<String, String> ALIASES = new HashMap<>();

    static {
        ALIASES.put("/AIModel/IP_Key/credentials.json", "/Data/JsonFilesAll/AIModel/IP_Key/credentials.json");
        ALIASES.put("/Android/EnhancePhotoQuality/Overlay/NewOverlay.json", "/Data/Android/EnhancePhotoQuality/Overlay/NewOverlay.json");
    }

    /** One job at a time per model, as on a single-GPU server. */
    private static final Map<String, Semaphore> MODELS = new ConcurrentHashMap<>();
    /** Results of the external API, fetched by the app from their output_url. */
    private static final Map<String, byte[]> RESULTS = Collections.synchronizedMap(new LinkedHashMap<String, byte[]>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > 32;
        }
    });

    private StandInServer() {
    }

    /** Child JVM entry: serves until its stdin closes (the parent JVM ended). */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("STANDIN-READY");
        System.out.flush();
        while (System.in.read() != -1) {
        }
        System.exit(0);
    }

    /**
     * Starts the server in a child JVM unless this JVM has started it already. The guard is a
     * system property because Robolectric loads this class once per sandbox.
     */
    public static void ensureStarted() throws Exception {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            List<String> cmd = new ArrayList<>();
            cmd.add(System.getProperty("java.home") + "/bin/java");
            cmd.add("-Djava.awt.headless=true");
            if (System.getProperty("standin.keystore") != null) {
                cmd.add("-Dstandin.keystore=" + System.getProperty("standin.keystore"));
            }
            cmd.add("-cp");
            cmd.add(System.getProperty("standin.classpath"));
            cmd.add(StandInServer.class.getName());
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder log = new StringBuilder();
            String line;
            while ((line = out.readLine()) != null && !line.equals("STANDIN-READY")) {
                log.append(line).append('\n');
            }
            if (line == null) {
                throw new IllegalStateException("stand-in did not start:\n" + log);
            }
            Thread drain = new Thread(() -> {
                try {
                    for (String l; (l = out.readLine()) != null; ) {
                        System.err.println("[stand-in] " + l);
                    }
                } catch (IOException ignored) {
                }
            }, "stand-in-log");
            drain.setDaemon(true);
            drain.start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            System.setProperty(STARTED, "pid " + p.pid());
        }
    }

    private static void start() throws Exception {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        });
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", StandInServer::handle);
        http.setExecutor(pool);
        http.start();

        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
            ks.load(in, PW);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PW);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", StandInServer::handle);
        https.setExecutor(pool);
        https.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod())) {
                post(ex, path, Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else {
                get(ex, path);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            sendJson(ex, 500, "{\"error\":" + quote(e.toString()) + "}");
        }
    }

    private static void get(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/results/")) {
            byte[] result = RESULTS.get(path.substring("/results/".length()));
            if (result != null) {
                send(ex, 200, "image/png", result);
            } else {
                sendJson(ex, 404, "{\"error\":\"no such result\"}");
            }
            return;
        }
        if (path.equals("/face_landmark/")) {
            sendJson(ex, 200, "{\"alive\":true}");
            return;
        }
        String file = ALIASES.getOrDefault(path, path);
        if (!file.contains("..") && !file.endsWith("/")) {
            try (InputStream f = StandInServer.class.getResourceAsStream("/standin" + file)) {
                if (f != null) {
                    send(ex, 200, type(file), f.readAllBytes());
                    return;
                }
            }
        }
        sendJson(ex, 404, "{\"error\":\"not found\"}");
    }

    private static void post(HttpExchange ex, String path, Map<String, Multipart.Part> form) throws IOException {
        switch (path) {
            case "/new_enhancer/upload":
                busyOrRun(ex, "new_enhancer", () -> ImageModels.upscale(image(form.get("image0")), number(form.get("scale"), 2.0)));
                return;
            case "/colorization/upload":
                busyOrRun(ex, "colorization", () -> ImageModels.colorize(image(form.get("image0"))));
                return;
            case "/oldPhotoRestore/upload":
                busyOrRun(ex, "oldPhotoRestore", () -> ImageModels.restore(image(form.get("image0"))));
                return;
            case "/background_remover_p3m/upload":
            case "/background_remover_p3m/remove_background":
                sendImage(ex, ImageModels.cutOut(image(form.get("image0"))));
                return;
            case "/text_to_image/generate":
                sendImage(ex, ImageModels.textToImage(text(form.get("prompt")), 512, 512));
                return;
            case "/stable_diffusion_outpainting/image/":
                sendImage(ex, ImageModels.outpaint(image(form.get("image0")), image(form.get("mask"))));
                return;
            case "/lamaCleaner/inpaint":
                sendImage(ex, ImageModels.inpaint(image(form.get("image0")), image(form.get("mask"))));
                return;
            case "/face_landmark/image4": {
                BufferedImage in = image(form.get("image"));
                sendJson(ex, 200, ImageModels.faceLandmarks(in.getWidth(), in.getHeight()));
                return;
            }
            case "/api/waifu2x":
            case "/api/colorizer": {
                BufferedImage in = image(form.get("image"));
                BufferedImage out = path.endsWith("waifu2x") ? ImageModels.upscale(in, 2.0) : ImageModels.colorize(in);
                String id = UUID.randomUUID().toString();
                RESULTS.put(id + ".png", png(out));
                String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
                sendJson(ex, 200, "{\"id\":" + quote(id) + ",\"output_url\":" + quote("https://" + host + "/results/" + id + ".png") + "}");
                return;
            }
            default:
                sendJson(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    private interface Job {
        BufferedImage run() throws IOException;
    }

    private static void busyOrRun(HttpExchange ex, String model, Job job) throws IOException {
        Semaphore gpu = MODELS.computeIfAbsent(model, k -> new Semaphore(1));
        if (!gpu.tryAcquire()) {
            send(ex, BUSY, "application/json", new byte[0]);
            return;
        }
        try {
            sendImage(ex, job.run());
        } finally {
            gpu.release();
        }
    }

    /** The image of a file part, or of a text part holding it in Base64 (the external API). */
    private static BufferedImage image(Multipart.Part part) throws IOException {
        if (part == null) {
            throw new IOException("missing image part");
        }
        byte[] data = part.data;
        if (part.filename == null) {
            data = Base64.getMimeDecoder().decode(new String(data, StandardCharsets.ISO_8859_1).trim());
        }
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) {
            throw new IOException("not an image: " + part.name);
        }
        return img;
    }

    private static String text(Multipart.Part part) {
        return part == null ? "" : new String(part.data, StandardCharsets.UTF_8);
    }

    private static double number(Multipart.Part part, double fallback) {
        try {
            double v = Double.parseDouble(text(part).trim());
            return v >= 1 && v <= 4 ? v : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void sendImage(HttpExchange ex, BufferedImage img) throws IOException {
        send(ex, 200, "image/png", png(img));
    }

    private static void sendJson(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static String type(String path) {
        if (path.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    private static String quote(String v) {
        return '"' + v.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, code < 200 || data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            if (code >= 200) {
                o.write(data);
            }
        }
    }
}
