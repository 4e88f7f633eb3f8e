/*
 * Abstract painter source; implementations may return null, as NullPainter does.
 */
package app.layout2;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterProvider {
  public abstract Painter getPainter();
}
