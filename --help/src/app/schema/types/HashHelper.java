package app.schema.types;

/**
 * One step of the input types' hashCode: adds a field's hash to the running value, then scales it.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
