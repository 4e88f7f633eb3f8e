/*
 * Exposes the owner ImageState's stateFlow as a collectable through a, wrapping it in
 * FlowCollectable kind 0 and handing it to l0_2.p.
 */
package app.layout2;

import S6.l0_2;

public final class ContentFlowAdapter implements z.g {
  public final ImageState owner;

  public ContentFlowAdapter(ImageState i) {
    super();
    this.owner = i;
  }

  @Override
  public final Object a(o.i_2 at) {
    ImageState s = this.owner;

    FlowCollectable flowCollectable = new FlowCollectable(s.stateFlow, 0);
    return l0_2.p(flowCollectable, at);
  }
}
