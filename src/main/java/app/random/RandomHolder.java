/*
 * Deserializes to RandomGenerator.DEFAULT, so a serialized ThreadLocalRandomSource comes back as
 * the shared instance.
 */
package app.random;

import java.io.Serializable;

public final class RandomHolder implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final RandomHolder INSTANCE = new RandomHolder();

   private final Object readResolve() {
      return RandomGenerator.DEFAULT;
   }
}
