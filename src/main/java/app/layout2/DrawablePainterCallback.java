/*
 * Callback that turns the drawable delivered to b into a PainterState on the target ImageState; a
 * and c ignore their drawable.
 */
package app.layout2;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

public final class DrawablePainterCallback implements A.a_2 {
  public final ImageState target;

  public DrawablePainterCallback(ImageState i) {
    super();
    this.target = i;
  }

  @Override
  public final void b( Drawable paramDrawable) {
    ImageState i = this.target;

    // A null drawable still updates the state, only with a null painter inside the PainterState.
    Painter painter = (paramDrawable != null) ? i.toPainter(paramDrawable) : null;

    i.updateState(new PainterState(painter));
  }


  @Override
  public final void a( Drawable paramDrawable) {
  }

  @Override
  public final void c( Drawable paramDrawable) {
  }
}
