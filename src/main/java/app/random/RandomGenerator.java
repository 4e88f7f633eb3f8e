/*
 * Base for random sources that build bounded ints and longs from three primitives: nextBits,
 * nextInt2 and nextLong2. The static IMPL is a FallbackRandomSource when PlatformVersion reports a
 * version below 34, and a PlatformRandomSource otherwise, including when the version is null.
 * DEFAULT is a ThreadLocalRandomSource that forwards to IMPL.
 */
package app.random;

import app.errors.RangeMessages;
import app.platform.PlatformVersion;
import app.platformrandom.PlatformRandomSource;

public abstract class RandomGenerator {
   public static final ThreadLocalRandomSource DEFAULT = new ThreadLocalRandomSource();
   public static final JavaRandomSource IMPL;

   public RandomGenerator() {
   }

   // Used by subclasses; the argument is ignored.
   public RandomGenerator(int unused) {
   }

   public abstract int nextBits(int bitCount);

   public int nextIntInRange(int from, int until) {
      if (until <= from) {
         String message = RangeMessages.rangeMessage(from, until);
         throw new IllegalArgumentException(message.toString());
      } else {
         int diff = until - from;
         int rnd;
         // diff wraps to Integer.MIN_VALUE exactly for a 2^31 span, which is still a power of two;
         // wider spans go negative and use the final loop.
         if (diff > 0 || diff == Integer.MIN_VALUE) {
            int m = -diff;
            // Powers of two take log2 bits: from 10 to 18, diff 8 has 28 leading zeros, so 3 bits
            // are drawn.
            if ((diff & m) == diff) {
               rnd = Integer.numberOfLeadingZeros(diff);
               int bitCount = 31 - rnd;
               return from + this.nextBits(bitCount);
            }

            // reject values from the incomplete last block to keep the result uniform
            int bits;
            do {
               bits = this.nextInt2() >>> 1;
               rnd = bits % diff;
            } while (diff - 1 + (bits - rnd) < 0);

            return from + rnd;
         } else {
            // The span is beyond int range, so full ints are redrawn until one lands in [from,
            // until).
            do {
               rnd = this.nextInt2();
            } while (!(from <= rnd & rnd < until));

            return rnd;
         }
      }
   }

   public abstract int nextInt2();

   public long nextLongInRange(long from, long until) {
      if (until <= from) {
         String message = RangeMessages.rangeMessage(from, until);
         throw new IllegalArgumentException(message.toString());
      } else {
         long diff = until - from;
         if (diff > 0L) {
            long rnd;
            if ((-diff & diff) == diff) {
               // power of two: take just as many bits as needed
               int low = (int)diff;
               int high = (int)(diff >>> 32);
               // low nonzero means diff is below 2^32; high 1 means diff is exactly 2^32, a full
               // unsigned int; otherwise, e.g. diff 2^34, 2 random bits sit above a full low int.
               if (low != 0) {
                  rnd = (long)this.nextBits(31 - Integer.numberOfLeadingZeros(low)) & 0xffffffffL;
               } else if (high != 1) {
                  rnd = ((long)this.nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + ((long)this.nextInt2() & 0xffffffffL);
               } else {
                  rnd = (long)this.nextInt2() & 0xffffffffL;
               }
            } else {
               long bits;
               do {
                  bits = this.nextLong2() >>> 1;
                  rnd = bits % diff;
               } while (diff - 1L + (bits - rnd) < 0L);
            }

            return from + rnd;
         } else {
            long nextVal;
            do {
               nextVal = this.nextLong2();
            } while (!(from <= nextVal & nextVal < until));

            return nextVal;
         }
      }
   }

   public long nextLongDefault() {
      return this.nextLongInRange(0L, 1000L);
   }

   public abstract long nextLong2();

   static {
      Integer version = PlatformVersion.version;
      IMPL = version != null && version.intValue() < 34 ? new FallbackRandomSource() : new PlatformRandomSource();
   }
}
