/*
 * Checks that an argument is not null and returns it, so the check can sit inside an assignment.
 */
package util;

/**
 * Argument checks.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T notNull(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }
}
