/*
 * Static constants: an int zero and a packed constraints long built from two zero arguments,
 * shared by the layout classes.
 */
package app.layout2;

import androidx.compose.ui.unit.Constraints;

public abstract class ConstraintsDefaults {
  public static final int zero;

  public static final long zeroConstraints;

  static {
    zero = 0;

    zeroConstraints = Constraints.Companion.c(0, 0);
  }
}
