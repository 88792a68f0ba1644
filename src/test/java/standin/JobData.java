package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** Puts the stand-in's job-hunting data back as data-findjob.json has it, so each test starts from it. */
public final class JobData {

    private JobData() {
    }

    /** The server's data, for a test to set a case up. */
    public static JsonObject data(BackendServer server) {
        return server.data;
    }

    public static void reset(BackendServer server) {
        try {
            JsonObject fresh = JsonParser.parseString(new String(Files.readAllBytes(
                    new File("stubs/standin/data-findjob.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : fresh.entrySet()) {
                server.data.add(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
