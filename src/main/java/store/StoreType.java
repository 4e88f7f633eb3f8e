package store;

/**
 * The store that purchases are made in.
 */
public enum StoreType {
    GOOGLE
}
