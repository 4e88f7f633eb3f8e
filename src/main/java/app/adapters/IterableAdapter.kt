/*
 * Yields an iterator over source chosen by kind: 0 reads lines via LineIterator, 2 passes an
 * existing iterator through, and any unlisted kind casts source to Iterable.
 */
package app.adapters

class IterableAdapter(val source: Any?, val kind: Int) : L6.i_2<Any?> {

    constructor(callback: E6.g<*, *, *>) : this(callback as w6.h, 1)

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> LineIterator(this)
        1 -> L6.m_2.l(source as w6.h as E6.g<Any?, Any?, Any?>)
        2 -> source as kotlin.collections.Iterator<Any?>
        3 -> M6.h(source as String)
        4 -> kotlin.jvm.internal.l.a(source as Array<Any?>)
        else -> (source as Iterable<Any?>).iterator()
    }
}
