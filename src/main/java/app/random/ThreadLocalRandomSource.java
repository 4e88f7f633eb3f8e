/*
 * Serializable generator that forwards its bit, int and long calls to RandomGenerator.IMPL. It
 * serializes as RandomHolder.INSTANCE, so deserialization yields the shared DEFAULT.
 */
package app.random;

import java.io.Serializable;

public final class ThreadLocalRandomSource extends RandomGenerator implements Serializable {
   public ThreadLocalRandomSource() {
      super(0);
   }

   private final Object writeReplace() {
      return RandomHolder.INSTANCE;
   }

   @Override
   public final int nextBits(int k) {
      return RandomGenerator.IMPL.nextBits(k);
   }

   @Override
   public final int nextInt2() {
      return RandomGenerator.IMPL.nextInt2();
   }

   @Override
   public final int nextIntInRange(int from, int until) {
      return RandomGenerator.IMPL.nextIntInRange(from, until);
   }

   @Override
   public final long nextLong2() {
      return RandomGenerator.IMPL.nextLong2();
   }

   @Override
   public final long nextLongInRange(long from, long until) {
      return RandomGenerator.IMPL.nextLongInRange(from, until);
   }

   /**
    * Unlike the base class, calling this throws a NullPointerException rather than returning a
    * value from 0 to 999.
    */
   @Override
   public final long nextLongDefault() {
      throw null;
   }
}
