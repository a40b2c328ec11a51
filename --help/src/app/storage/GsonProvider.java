package app.storage;

import com.google.gson.Gson;

// The one Gson that turns the shared store's entries into their blobs and back.
public final class GsonProvider {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
