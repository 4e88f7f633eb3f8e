package app.random;

import java.util.Random;

/**
 * Adapts a java.util.Random from random() to RandomGenerator.
 */
public abstract class JavaRandomSource extends RandomGenerator {
   public JavaRandomSource() {
      super(0);
   }

   public abstract Random random();

   // Upper k bits of a random int; 0 when k is 0.
   @Override
   public final int nextBits(int k) {
      // Java masks int shift counts to five bits, so shifting by 32 would change nothing; the -k
      // >> 31 mask forces 0.
      return -k >> 31 & this.random().nextInt() >>> 32 - k;
   }

   @Override
   public final int nextInt2() {
      return this.random().nextInt();
   }

   @Override
   public final long nextLong2() {
      return this.random().nextLong();
   }
}
