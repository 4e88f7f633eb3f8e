/*
 * Stand-in for the Realtime Database's ValueEventListener (obfuscated name y3.m_2).
 */
package y3;

public interface m_2 {
    void onDataChange(a_2 snapshot);

    void onCancelled(b_2 error);
}
