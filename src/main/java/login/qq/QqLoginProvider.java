package login.qq;

/**
 * Holds the one shared QQ login adapter.
 */
public abstract class QqLoginProvider {
    public static final QqLoginAdapter instance = new QqLoginAdapter();
}
