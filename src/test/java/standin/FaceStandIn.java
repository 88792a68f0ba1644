package standin;

import com.google.gson.JsonObject;

/**
 * What the face tests show the stand-ins and read back from them: the photo the stand-in backend
 * has on file for a photo key (a user's userkey, or a person's photoKey in data-face.json), as PNG
 * bytes, for the stand-in camera; and the data the backend keeps.
 */
public final class FaceStandIn {

    private FaceStandIn() {
    }

    public static byte[] photo(String photoKey) {
        try {
            return BackendServer.photo(photoKey);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The backend's data as it is now, with what saves kept. */
    public static JsonObject data(BackendServer server) {
        return server.data;
    }
}
