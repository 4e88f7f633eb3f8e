package oblanex;

/**
 * Each field's type depends on which constructor built the instance. create() needs the factory
 * constructor, onSuccess and onError need the guild constructor, and getRecaptchaTask needs the
 * FirebaseAuth one; any other pairing fails its casts with ClassCastException.
 */
public final class PackStateSyncTask {
}
