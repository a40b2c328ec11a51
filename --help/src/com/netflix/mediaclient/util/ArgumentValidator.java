package com.netflix.mediaclient.util;

/** Checks of the arguments that constructors are handed. */
public final class ArgumentValidator {
    private ArgumentValidator() {
    }

    /** Throws {@link IllegalArgumentException} with the given message when the argument is null. */
    public static <T> T requireNonNull(T argument, String message) {
        if (argument == null) {
            throw new IllegalArgumentException(message);
        }
        return argument;
    }
}
