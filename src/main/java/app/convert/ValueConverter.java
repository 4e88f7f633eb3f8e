package app.convert;

/**
 * Converts the value of a typepath.FieldEntry; FieldEntry holds it only as a field, which starts
 * null.
 */
public interface ValueConverter {
}
