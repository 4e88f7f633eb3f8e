// Stand-in for Play Asset Delivery's AssetPackStateUpdateListener (obfuscated H2.d_2): receives
// each pack state (an H2.C_2) on the main thread.
package H2;

public interface d_2 {
    void onStateUpdate(Object state);
}
