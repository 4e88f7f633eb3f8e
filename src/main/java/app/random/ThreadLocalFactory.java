/*
 * Gives each thread its own lazily created value chosen by kind. Kind 0 yields a Random, 1 a UTF-8
 * decoder, 2 a UTF-8 encoder, and any other kind a softly referenced HashMap.
 */
package app.random;

import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
   public final int kind;

   public ThreadLocalFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      switch(this.kind) {
      case 0:
         return new Random();
      case 1: {
         CharsetDecoder it = Charset.forName("UTF8").newDecoder();
         // REPORT makes malformed or unmappable input fail with a CharacterCodingException instead
         // of being replaced.
         CodingErrorAction action = CodingErrorAction.REPORT;
         it.onMalformedInput(action);
         it.onUnmappableCharacter(action);
         return it;
      }
      case 2: {
         CharsetEncoder it = Charset.forName("UTF8").newEncoder();
         CodingErrorAction action = CodingErrorAction.REPORT;
         it.onMalformedInput(action);
         it.onUnmappableCharacter(action);
         return it;
      }
      default:
         // The garbage collector may clear this map under memory pressure, so callers must handle
         // a null from the reference's get().
         return new SoftReference(new HashMap());
      }
   }
}
