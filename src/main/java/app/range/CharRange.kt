/*
 * Models an inclusive char range in which every empty range, meaning first is above last, counts
 * as one value for equality and hashing.
 */
package app.range

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            // Two empty ranges are equal whatever their bounds. For example, 'b'..'a' equals
            // 'z'..'y'.
            if (!this.isEmpty() || !other.isEmpty()) {
                if (this.first != other.first || this.last != other.last) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges share -1 so that hashes agree with equals. Otherwise 'a'..'c' gives
        // 97*31+99 = 3106.
        return if (this.isEmpty()) -1 else (this.first.code * 31) + this.last.code
    }

    fun isEmpty(): Boolean {
        return first > last
    }

    override fun toString(): String {
        return "$first..$last"
    }

    companion object {
        init {
            CharRange('\u0001', '\u0000')
        }
    }
}
