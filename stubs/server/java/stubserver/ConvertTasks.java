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
    public static void register(StubServer server) {
        OssServer.register(server);
        server.route("docconvert/start_task", (b, u, ex) -> {
            JsonObject input = b.getAsJsonArray("inputFiles").get(0).getAsJsonObject();
            return start(StubServer.str(b, "convertType"), StubServer.str(input, "bucket"), StubServer.str(input, "objectName"));
        });
        server.route("docconvert/fetch_status", (b, u, ex) -> {
            Task task = TASKS.get(b.get("id").getAsLong());
            if (task == null) throw new StubServer.ApiError(404, "任务不存在");
            return task;
        });
    }

    public static long start(String type, String bucket, String objectName) {
        Task task = new Task();
        task.id = IDS.incrementAndGet();
        TASKS.put(task.id, task);
        new Thread(() -> run(task, type, bucket, objectName)).start();
        return task.id;
    }

    private static void run(Task task, String type, String bucket, String objectName) {
        byte[] input = OssServer.OBJECTS.get(bucket + "/" + objectName);
        boolean toWord = "html2word".equals(type);
        try {
            if (input == null) throw new IllegalArgumentException(objectName);
            byte[] out = toWord ? DocxHtml.htmlToDocx(new String(input, StandardCharsets.UTF_8))
                    : DocxHtml.docxToHtml(input).getBytes(StandardCharsets.UTF_8);
            String outName = objectName.replaceAll("\\.[^./]*$", "") + "_" + task.id + (toWord ? ".docx" : ".html");
            OssServer.OBJECTS.put(bucket + "/" + outName, out);
            task.outputFiles = List.of(Map.of("bucket", bucket, "objectName", outName));
            task.state = "SUCCESS";
        } catch (Exception | LinkageError e) {
            task.failMessage = READ_FAILED;
            task.state = "FAILED";
        }
    }
}
