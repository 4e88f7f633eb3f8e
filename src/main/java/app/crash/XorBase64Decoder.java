/*
 * Recovers text by XORing its bytes with a repeating key and Base64-decoding the result in default
 * mode.
 */
package app.crash;

import android.util.Base64;

import java.util.Random;

public abstract class XorBase64Decoder {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
      new Random();
   }

   // XORs the text with the repeated key, then Base64-decodes the result.
   public static String decode(String emojiString, String key) {
      byte[] xorArr = emojiString.getBytes();
      byte[] keys = key.getBytes();
      int keyIndex = 0;

      for(int i = 0; i < emojiString.length(); ++i) {
         xorArr[i] ^= keys[keyIndex];
         ++keyIndex;
         // Wrapping the index reuses the key cyclically: with a 3-byte key, text byte 3 is XORed
         // with key byte 0 again.
         if (keyIndex == keys.length) {
            keyIndex = 0;
         }
      }

      return new String(Base64.decode(new String(xorArr), DEFAULT_MODE));
   }
}
