// Stand-in for Play Asset Delivery's AssetPackState (public type; the obfuscated H2.C_2 holds
// the values).
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
