/*
 * Adapts a y0_2 source into an S6.l collectable: collect wraps the downstream emitable in an
 * S6.f_2 whose second argument depends on kind, then collects the source through that wrapper.
 */
package app.layout2;

import S6.y0_2;

public final class FlowCollectable implements S6.l {
  public final int kind;
  public final y0_2 source;

  public FlowCollectable(y0_2 source, int i) {
    super();
    this.kind = i;
    this.source = source;
  }

  @Override
  public final Object collect(S6.m_2 emitable, u6.d_2 continuation) {
    // The kind selects which wrapping collector forwards the source's values
    switch (this.kind) {
      // Kind 0, used by ContentFlowAdapter, tags the wrapper 2; every other kind, such as the 1
      // from ConstraintsModifier, falls to default and tags it 3.
      case 0: {
        S6.f_2 continuation2 = new S6.f_2(emitable, 2);
        this.source.collect(continuation2, continuation);
        // Both branches return COROUTINE_SUSPENDED whatever source.collect itself returned.
        return v6.a_2.COROUTINE_SUSPENDED;
      }
      default:
        S6.f_2 f = new S6.f_2(emitable, 3);
        this.source.collect(f, continuation);
        return v6.a_2.COROUTINE_SUSPENDED;
    }
  }
}
