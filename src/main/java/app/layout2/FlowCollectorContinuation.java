package app.layout2;

public final class FlowCollectorContinuation extends w6.c_2 {
  public Object result;
  public int labelBits;
  public final S6.f_2 collector;

  public FlowCollectorContinuation(S6.f_2 collector, u6.d_2 continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stores the resumed value for emit; the high label bit marks this as a resumption, not a
    // first call.
    this.result = result;
    // Set the high bit of the label before re-entering emit
    this.labelBits |= 0x80000000;

    return this.collector.emit(null, this);
  }
}
