// Stands in for the maker's document conversion tasks: a task converts its input object
// (html2word or word2html) into an output object beside it in the same bucket, in the background.
package stubserver;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ConvertTasks {
    public static final String READ_FAILED = "无法读取输入文件";

    public static final class Task {
        public long id;
        public volatile String state = "RUNNING";
        public String failMessage;
        public List<Map<String, Object>> outputFiles = List.of();
    }

    public static final Map<Long, Task> TASKS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(100);

    /** Called by StubServer: the object storage and the task routes. */
    public static void register(StubServer s) {
        OssServer.register(s);
        s.route("docconvert/start_task", (b, u, ex) -> {
            JsonObject in = b.getAsJsonArray("inputFiles").get(0).getAsJsonObject();
            return start(StubServer.str(b, "convertType"), StubServer.str(in, "bucket"), StubServer.str(in, "objectName"));
        });
        s.route("docconvert/fetch_status", (b, u, ex) -> {
            Task t = TASKS.get(b.get("id").getAsLong());
            if (t == null) throw new StubServer.ApiError(404, "任务不存在");
            return t;
        });
    }

    public static long start(String type, String bucket, String objectName) {
        Task t = new Task();
        t.id = IDS.incrementAndGet();
        TASKS.put(t.id, t);
        new Thread(() -> run(t, type, bucket, objectName)).start();
        return t.id;
    }

    private static void run(Task t, String type, String bucket, String objectName) {
        byte[] in = OssServer.OBJECTS.get(bucket + "/" + objectName);
        boolean toWord = "html2word".equals(type);
        try {
            if (in == null) throw new IllegalArgumentException(objectName);
            byte[] out = toWord ? DocxHtml.htmlToDocx(new String(in, StandardCharsets.UTF_8))
                    : DocxHtml.docxToHtml(in).getBytes(StandardCharsets.UTF_8);
            String outName = objectName.replaceAll("\\.[^./]*$", "") + "_" + t.id + (toWord ? ".docx" : ".html");
            OssServer.OBJECTS.put(bucket + "/" + outName, out);
            t.outputFiles = List.of(Map.of("bucket", bucket, "objectName", outName));
            t.state = "SUCCESS";
        } catch (Exception | LinkageError e) {
            t.failMessage = READ_FAILED;
            t.state = "FAILED";
        }
    }
}
