package stubserver;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in for the app's object storage (OSSManager's uploads): PUT oss/{key} with the
 * file's bytes as base64 text stores the file under its key (the key is one URL-encoded segment);
 * GET oss/{key} answers the file (as the storage serves it to image loaders), 404-like refusal when absent. A test reads a file with {@link #file}.
 */
public class OssRoutes implements BackendServer.Routes {

    private final Map<String, byte[]> files = new HashMap<>();

    @Override
    public void register(BackendServer s) {
        s.put("oss/{key}", c -> {
            byte[] bytes = Base64.getDecoder().decode(c.bodyText().trim());
            files.put(c.param("key"), bytes);
            return bytes.length;
        });
        s.get("oss/{key}", c -> {
            byte[] bytes = files.get(c.param("key"));
            if (bytes == null) {
                throw new BackendServer.Refusal(404, "not_found", "no such object");
            }
            return bytes;
        });
    }

    /** The stored bytes of an uploaded object, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }
}
