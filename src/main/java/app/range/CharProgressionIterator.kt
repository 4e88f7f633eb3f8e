/*
 * Steps from first toward last by step, yields last exactly once and then stops. An empty
 * progression starts with more set to false.
 */
package app.range

class CharProgressionIterator(first: Char, last: Char, val step: Int) : Iterator<Char> {

    val finalElement: Int = last.code
    var more: Boolean = if (step > 0) first <= last else first >= last
    /**
     * When empty, next starts at last, so the first next() call sees finalElement with more false
     * and throws.
     */
    var next = if (more) first.code else last.code

    override fun hasNext(): Boolean = this.more

    override fun next(): Char {
        val value = this.next
        if (value == this.finalElement) {
            if (!this.more) {
                throw NoSuchElementException()
            }
            // Clearing more after returning last makes any further call throw.
            this.more = false
        } else {
            this.next += this.step
        }
        return value.toChar()
    }
}
