// Stand-in for Play Asset Delivery's AssetPackManager type (obfuscated H2.b_2); the code calls
// the implementation H2.L0_2 directly.
package H2;

public interface b_2 {
}
