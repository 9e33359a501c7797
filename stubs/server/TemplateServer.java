// Stand-in for the template API server: the encrypted template list, each template's preview image, preview video and password-protected zip, and the translate endpoint, on loopback.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves fixed data built once by start() from the sample files: the AES-encrypted, Base64
 * template list, each template's png, mp4 and zip under files/, and a translate answer, on a port
 * the system picks on loopback, so baseUrl() and translateUrl() hold only after start() returns.
 * Each zip is sealed with its own password, and the list carries that password encrypted with the
 * given key.
 */
public final class TemplateServer {
    private static final String ROOT = "/templates/v1/";
    private static final String TRANSLATE = "/translate_a/single";
    // Category id, category name, then per template: id and the sample folder under data/.
    private static final String[][] CATEGORIES = {
            {"1", "Business", "101", "sale", "102", "party", "103", "minimal"},
            {"3", "Minimal", "131", "sale", "130", "minimal", "132", "party", "133", "minimal", "134", "party"}};
    private static final String[] SAMPLE_FILES = {"template.json", "img_0.png", "img_1.png"};

    private final HttpServer http;
    private final Map<String, byte[]> files = new HashMap<>();
    private String list;

    private TemplateServer(HttpServer http) {
        this.http = http;
    }

    public static TemplateServer start(String secretKey) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            TemplateServer server = new TemplateServer(http);
            server.build(secretKey);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "template-server");
                thread.setDaemon(true);
                return thread;
            }));
            http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("template server failed to start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    public String translateUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + TRANSLATE + "?client=gtx&sl=en&tl=";
    }

    public void stop() {
        http.stop(0);
    }

    private void build(String secretKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES"));
        Path tmp = Files.createTempDirectory("template-server");
        JsonArray categories = new JsonArray();
        for (String[] row : CATEGORIES) {
            JsonArray items = new JsonArray();
            for (int i = 2; i < row.length; i += 2) {
                String id = row[i], sample = row[i + 1], name = "template_" + id, password = "Tpl" + id + "-" + sample;
                String url = baseUrl() + "files/" + name;
                files.put(ROOT + "files/" + name + ".png", read(sample + "/preview.png"));
                files.put(ROOT + "files/" + name + ".mp4", read(sample + "/preview.mp4"));
                files.put(ROOT + "files/" + name + ".zip", zip(tmp.resolve(name + ".zip").toFile(), sample, password));
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("categoryId", row[0]);
                item.addProperty("name", name);
                item.addProperty("fileName", name + ".zip");
                item.addProperty("folderName", name);
                item.addProperty("folderPath", url + ".zip");
                item.addProperty("encryptedPassword", encrypt(cipher, password));
                item.addProperty("imageUrl", url + ".png");
                item.addProperty("previewImage", url + ".png");
                item.addProperty("image", url + ".png");
                item.addProperty("videoUrl", url + ".mp4");
                items.add(item);
            }
            JsonObject category = new JsonObject();
            category.addProperty("id", row[0]);
            category.addProperty("name", row[1]);
            category.addProperty("title", row[1]);
            category.add("items", items);
            categories.add(category);
        }
        JsonObject root = new JsonObject();
        root.addProperty("status", 1);
        root.addProperty("message", "Success");
        root.add("categories", categories);
        list = encrypt(cipher, root.toString());
        for (File f : tmp.toFile().listFiles()) {
            f.delete();
        }
        Files.delete(tmp);
    }

    private static String encrypt(Cipher cipher, String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] zip(File file, String sample, String password) throws Exception {
        ZipFile zip = new ZipFile(file);
        for (String name : SAMPLE_FILES) {
            byte[] data = readOrNull(sample + "/" + name);
            if (data == null) {
                continue;
            }
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
            parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
            parameters.setPassword(password);
            parameters.setFileNameInZip(name);
            parameters.setSourceExternalStream(true);
            zip.addStream(new ByteArrayInputStream(data), parameters);
        }
        return Files.readAllBytes(file.toPath());
    }

    private static byte[] read(String name) throws IOException {
        byte[] data = readOrNull(name);
        if (data == null) {
            throw new IOException("missing sample file " + name);
        }
        return data;
    }

    // The samples are read from the class path (server/data/...) or else from stubs/server/data under the working directory.
    private static byte[] readOrNull(String name) throws IOException {
        try (InputStream in = TemplateServer.class.getResourceAsStream("data/" + name)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        Path path = Path.of("stubs", "server", "data", name);
        return Files.exists(path) ? Files.readAllBytes(path) : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.equals(ROOT + "templates")) {
            body = list.getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (path.equals(TRANSLATE)) {
            body = translate(exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else {
            body = files.get(path);
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "application/zip";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    // Answers in the endpoint's shape, [[["<text>","<text>",null,null]],null,"en"], with the text unchanged.
    private static String translate(String query) {
        String text = "";
        // Only the last q= value is kept, and sl and tl are ignored, so the answer never depends
        // on the target language, unlike the public translate endpoint, which translates into tl.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("q=")) {
                text = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
            }
        }
        JsonArray segment = new JsonArray();
        segment.add(text);
        segment.add(text);
        segment.add((String) null);
        segment.add((String) null);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonArray answer = new JsonArray();
        answer.add(segments);
        answer.add((String) null);
        answer.add("en");
        return answer.toString();
    }
}
