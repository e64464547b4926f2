/*
 * Immutable record of a font used in an animation: its family, name, style and ascent, each
 * exposed by a getter.
 */
package animation;

import androidx.annotation.RestrictTo;

/**
 * Represents a font in an animation.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Font {
  public final String family;
  public final String name;
  public final String style;
  public final float ascent;

  public Font(String family, String name, String style, float ascent) {
    this.family = family;
    this.name = name;
    this.style = style;
    this.ascent = ascent;
  }

  public float getAscent() {
    return ascent;
  }

  public String getName() {
    return name;
  }

  public String getFamily() {
    return family;
  }

  public String getStyle() {
    return style;
  }
}
