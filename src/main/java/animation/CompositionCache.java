package animation;

import androidx.annotation.RestrictTo;

import app.annotations.Nullable;
import app.annotations.VisibleForTesting;

import com.airbnb.lottie.g_2;

/**
 * Keeps compositions by cache key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositionCache {
  /**
   * One shared instance. The public constructor exists for tests.
   */
  public static final CompositionCache INSTANCE = new CompositionCache();

  public static CompositionCache getInstance() {
    return INSTANCE;
  }

  @VisibleForTesting
  public CompositionCache() {
  }

  public final androidx.collection.g_2<String, g_2> cache =
      new androidx.collection.g_2<>(20);

  /**
   * A null key always misses, and put() with a null key stores nothing, so callers can pass null
   * to skip caching.
   */
  @Nullable
  public g_2 get(@Nullable String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return cache.f(cacheKey);
  }

  public void put(@Nullable String cacheKey, g_2 composition) {
    if (cacheKey == null) {
      return;
    }
    cache.j(cacheKey, composition);
  }

  public void clear() {
    cache.d();
  }

  public void resize(int size) {
    cache.m(size);
  }
}
