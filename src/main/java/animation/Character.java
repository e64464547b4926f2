/*
 * Immutable glyph data for one font character: its shape groups, character, size, width, style and
 * font family, with a hash built from character, family and style.
 */
package animation;

import androidx.annotation.RestrictTo;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

/**
 * Data class for holding the information for rendering font characters. It is immutable.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Character {
  public final List<ShapeGroup> shapes;
  public final char character;
  public final double size;
  public final double width;
  public final String style;
  public final String fontFamily;

  public Character(List<ShapeGroup> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Starts from 0 and multiplies by 31 at each step. For 'A' (65) the result is 31*(31*65 + family
   * hash) + style hash. A null family or style throws, because hashCode is called on them.
   */
  public static int hash(char character, String fontFamily, String style) {
    int result = 0;
    result = 31 * result + character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  public double getSize() {
    return size;
  }

  public String getStyle() {
    return style;
  }

  public double getWidth() {
    return width;
  }

  /**
   * Uses the same formula, so an instance hashes to the same value as hash() called with its
   * character, family and style; equals is not overridden.
   */
  @Override public int hashCode() {
    return hash(character, fontFamily, style);
  }
}
