/*
 * Holds one static composition local, created once at class load from
 * DefaultFactories.LOCAL_DEFAULT via CompositionLocalKt.c.
 */
package app.layout2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class PainterLocals {

  public static final StaticProvidableCompositionLocal painterLocal = CompositionLocalKt.c(DefaultFactories.LOCAL_DEFAULT);
}
