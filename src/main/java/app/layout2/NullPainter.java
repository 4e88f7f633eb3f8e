/*
 * PainterProvider singleton that never supplies a painter: getPainter always returns null.
 */
package app.layout2;

import androidx.compose.ui.graphics.painter.Painter;

public final class NullPainter extends PainterProvider {
  public static final NullPainter INSTANCE = new NullPainter();

  @Override
  public final Painter getPainter() {
    return null;
  }
}
