/*
 * Resolves font family names to Typeface objects for text drawing, loading them from the app's
 * assets and caching them at two levels. getFontWithStyle first checks a cache keyed by name and
 * style. On a miss it gets the base typeface from findTypeface, which keeps its own per-name
 * cache, and then derives the styled variant with applyStyle.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import animation.Pair;

import com.airbnb.lottie.FontAssetDelegate;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public class FontAssetManager {

  public final Pair<String> cacheKey = new Pair<>();

  public final Map<Pair<String>, Typeface> familyCache = new HashMap<>();
  public final Map<String, Typeface> fontCache = new HashMap<>();
  public final AssetManager assets;

  public String fileExtension = ".ttf";
  @Nullable
  public FontAssetDelegate delegate;

  public FontAssetManager(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
    this.delegate = delegate;
    // Without a hosting view, assets stays null and only a warning is logged.
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      assets = null;
      return;
    }

    assets = ((View) callback).getContext().getAssets();
  }

  public final Typeface findTypeface(String fontName) {
    Typeface typeface = fontCache.get(fontName);
    if (typeface != null) {
      return typeface;
    }

    // Lookup order: the delegate's own typeface, then an asset path supplied by the delegate, then
    // the default fonts folder.
    Typeface newTypeface = null;
    if (delegate != null) {
      newTypeface = delegate.fetchFont(fontName);
    }

    if (delegate != null && newTypeface == null) {
      String path = delegate.getFontPath(fontName);
      if (path != null) {
        newTypeface = Typeface.createFromAsset(assets, path);
      }
    }

    if (newTypeface == null) {
      // Example: "Roboto" with the default extension gives "fonts/Roboto.ttf".
      String path = "fonts/" + fontName + fileExtension;
      newTypeface = Typeface.createFromAsset(assets, path);
    }
    // Keyed by name alone, so a later setFontExtension or delegate change does not affect fonts
    // already cached.
    fontCache.put(fontName, newTypeface);
    return newTypeface;
  }

  public Typeface getFontWithStyle(String fontName, String style) {
    cacheKey.set(fontName, style);
    Typeface typeface = familyCache.get(cacheKey);
    if (typeface != null) {
      return typeface;
    }

    Typeface newTypeface = findTypeface(fontName);
    newTypeface = applyStyle(newTypeface, style);
    familyCache.put(cacheKey, newTypeface);
    return newTypeface;
  }

  public void setFontExtension(String extension) {
    fileExtension = extension;
  }

  public void setFontAssetDelegate(@Nullable FontAssetDelegate delegate) {
    this.delegate = delegate;
  }

  public final Typeface applyStyle(Typeface typeface, String style) {
    // Matching is case-sensitive: "Bold Italic" gives BOLD_ITALIC, "SemiBold" gives BOLD, and
    // "bold" or "Regular" gives NORMAL.
    boolean italic = style.contains("Italic");
    boolean bold = style.contains("Bold");
    int styleInt = Typeface.NORMAL;
    if (italic && bold) {
      styleInt = Typeface.BOLD_ITALIC;
    } else if (italic) {
      styleInt = Typeface.ITALIC;
    } else if (bold) {
      styleInt = Typeface.BOLD;
    }
    // Returns the input unchanged when its style already matches, so no derived copy is made.
    if (typeface.getStyle() == styleInt) {
      return typeface;
    } else {
      return Typeface.create(typeface, styleInt);
    }
  }
}
