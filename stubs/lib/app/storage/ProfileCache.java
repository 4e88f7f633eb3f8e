/*
 * Stand-in for the Facebook SDK's Profile companion under the name the code uses
 * (app.storage.ProfileCache): getCurrentProfile().
 */
package app.storage;

public final class ProfileCache {
    private ProfileCache() {}

    public static L.m_2 getCurrentProfile() {
        return L.m_2.h();
    }
}
