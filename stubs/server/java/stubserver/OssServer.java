// Stands in for Aliyun OSS: the path-style object requests (put, get, head, delete) of the OSS
// Android SDK, and the STS token URL its OSSAuthCredentialsProvider reads. Objects kept in memory;
// signatures are not checked.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OssServer {
    /** "bucket/objectName" to content. */
    public static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    /** Serves the bucket and token URL named by the server's config (ALIOSS_BUCKET_NAME, ALIOSS_GET_TOKEN_URL). */
    public static void register(StubServer server) {
        server.http.createContext(server.sysConfig.get("ALIOSS_GET_TOKEN_URL").substring(server.url().length()), ex -> send(ex, 200,
                ("{\"StatusCode\":200,\"AccessKeyId\":\"STS.stand-in\",\"AccessKeySecret\":\"stand-in\","
                + "\"SecurityToken\":\"stand-in\",\"Expiration\":\"2099-12-31T00:00:00Z\"}").getBytes(StandardCharsets.UTF_8),
                "application/json"));
        server.http.createContext("/" + server.sysConfig.get("ALIOSS_BUCKET_NAME") + "/", OssServer::object);
    }

    private static void object(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        byte[] data = OBJECTS.get(key);
        switch (ex.getRequestMethod()) {
            case "PUT":
                OBJECTS.put(key, ex.getRequestBody().readAllBytes());
                send(ex, 200, new byte[0], null);
                return;
            case "DELETE":
                OBJECTS.remove(key);
                send(ex, 204, null, null);
                return;
            default:
                if (data == null) {
                    send(ex, 404, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                            + "<Message>The specified key does not exist.</Message><RequestId>stand-in</RequestId>"
                            + "<HostId>127.0.0.1</HostId><Key>" + key + "</Key></Error>").getBytes(StandardCharsets.UTF_8),
                            "application/xml");
                } else {
                    // Always answers with the whole object as application/octet-stream, so a Range
                    // header is ignored and the Content-Type given at upload is not kept, unlike
                    // OSS.
                    send(ex, 200, data, "application/octet-stream");
                }
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", "stand-in");
        // Every object gets the same fixed ETag, where OSS gives one derived from the content.
        ex.getResponseHeaders().set("ETag", "\"stand-in\"");
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head && body != null) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, body == null || head ? -1 : body.length);
        if (body != null && !head) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        ex.close();
    }
}
