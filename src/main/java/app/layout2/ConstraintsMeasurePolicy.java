/*
 * Stateless MeasurePolicy singleton whose result size is read straight from the incoming packed
 * constraints, so the reported size never depends on the measurables passed in.
 */
package app.layout2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import q6.y_2;

public final class ConstraintsMeasurePolicy implements MeasurePolicy {
  public static final ConstraintsMeasurePolicy INSTANCE = new ConstraintsMeasurePolicy();

  @Override
  public final MeasureResult a(MeasureScope scope, List measurables, long constraints) {

    int width = Constraints.j(constraints);
    int height = Constraints.i(constraints);

    // The same width and height go to scope.y together with the shared PlacementBlocks.DEFAULT
    // block.
    return scope.y(width, height, y_2.a, PlacementBlocks.DEFAULT);
  }
}
