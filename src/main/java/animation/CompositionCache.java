/*
 * Caches LottieComposition objects by string key in an LRU cache, shared through INSTANCE; null
 * keys are never stored and always miss.
 */
package animation;

import androidx.annotation.RestrictTo;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieComposition;

/**
 * Keeps compositions by cache key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositionCache {
  public static final CompositionCache INSTANCE = new CompositionCache();

  public static CompositionCache getInstance() {
    return INSTANCE;
  }

  @VisibleForTesting
  public CompositionCache() {
  }

  /**
   * Holds at most 20 entries until resize is called; the least recently used entry is evicted
   * first.
   */
  public final androidx.collection.LruCache<String, LottieComposition> cache =
      new androidx.collection.LruCache<>(20);

  @Nullable
  public LottieComposition get(@Nullable String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(@Nullable String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }

  public void clear() {
    cache.evictAll();
  }

  /**
   * Shrinking evicts least recently used entries until the cache fits the new size.
   */
  public void resize(int size) {
    cache.resize(size);
  }
}
