package app.providers;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.net.Uri;

import com.netflix.mediaclient.Log;

import java.util.List;

public abstract class UpdateTask extends ClientTaskBase {
    static String logTag;
    static String logMessage;
    public static char[] xorKeyTable;
    public final Object value;

    public final void write() {
        this.executor.execute(this::runUpdates);
    }

    public final void runUpdates() {
        String columnName = this.columnName();
        String formattedValue = this.formatValue(this.value);
        for (Uri uri : (List<Uri>) this.config.queryProviderUris()) {
            this.executor.execute(() -> this.updateUri(uri, columnName, formattedValue));
        }
    }

    public static void initDecodedStrings(boolean reinitialize) {
        if (reinitialize) {
            initDecodedStrings(false);
        }

        logTag = decodeString("");
        logMessage = decodeString("");
    }

    // XOR-decodes an obfuscated string with a lazily built key table.
    public static String decodeString(String encoded) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[32767];
            char keyChar = 3;

            for (int index = 0; index < 32767; ++index) {
                keyChar = (char) ((keyChar + (keyChar ^ (char) index) + 16) % '?');  // 63
                xorKeyTable[index] = keyChar;
            }
        }

        char[] decoded = new char[encoded.length()];
        char[] source = encoded.toCharArray();

        for (int position = 0; position < encoded.length(); ++position) {
            decoded[position] = (char) (decoded[position] + (source[position] ^ xorKeyTable[position]));
        }

        return new String(decoded);
    }

    public final void updateUri(Uri uri, String column, String formattedValue) {
        ContentValues values = new ContentValues();
        values.put(column, formattedValue);
        int updatedRows = -1;

        try (ContentProviderClient client = this.context.getContext().getContentResolver().acquireUnstableContentProviderClient(uri)) {
            updatedRows = client.update(uri, values, null, null);
        } catch (Exception e) {
            // a failed update is logged below with -1 rows
        }

        if (Log.enabled) {
            Log.logInfoFormat(logTag, logMessage, Thread.currentThread().getName(), this.columnName(), this.context.getContext().getPackageName(), uri, formattedValue, updatedRows);
        }
    }

    public UpdateTask(ContentProviderStore store, Object value) {
        super(store);
        this.value = value;
    }

    public abstract String formatValue(Object value);

    public abstract String columnName();

    static {
        initDecodedStrings(false);
    }
}
