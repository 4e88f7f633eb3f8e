/*
 * Maps an integer game code and a platform string to an int.
 */
package oblanex;

public interface CodeResolver {
    int resolveCode(int gameCode, String platform);
}
