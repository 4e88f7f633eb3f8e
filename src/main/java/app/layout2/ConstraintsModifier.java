/*
 * Layout modifier that stores each incoming constraints value in a state holder during t and
 * exposes that holder as a collectable through a. Because t writes the state before measuring its
 * single child, collectors of a see the constraints of the latest pass.
 */
package app.layout2;

import S6.l0_2;
import S6.y0_2;

import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import q6.y_2;

public final class ConstraintsModifier implements z.g, LayoutModifier {
  public final y0_2 constraintsState;


  public ConstraintsModifier() {
    super();

    Constraints constraints = new Constraints(ConstraintsDefaults.zeroConstraints);
    // The holder starts from ConstraintsDefaults.zeroConstraints, so it already holds a value
    // before the first call to t.
    this.constraintsState = l0_2.c(constraints);
  }

  @Override
  public final Object a(o.i_2 cont) {
    y0_2 s = this.constraintsState;

    // Kind 1 sends FlowCollectable.collect into its default branch.
    FlowCollectable flowCollectable = new FlowCollectable(s, 1);
    Object o = l0_2.p(flowCollectable, cont);

    return o;
  }

  @Override
  public final MeasureResult t(MeasureScope scope, Measurable measurable, long constraintsValue) {
    // Publish the incoming constraints before measuring the child
    Constraints constraints = new Constraints(constraintsValue);
    y0_2 constraintsState = this.constraintsState;
    constraintsState.k(null, constraints);

    Placeable placeable = measurable.Y(constraintsValue);
    int measuredWidth = placeable.a;
    int measuredHeight = placeable.b;

    // The layout takes the child's own measured size rather than the constraints, and
    // PlaceableBlock is given the placeable with 0.
    return scope.y(measuredWidth, measuredHeight, y_2.a, new PlaceableBlock(placeable, 0));
  }
}
