package animation;

import androidx.annotation.RestrictTo;

import app.annotations.Nullable;

import java.util.List;

import value.ValueCallback;

/**
 * The callback argument may be null, and callbacks are typed by the property they are registered
 * for.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathElement {
  void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath);

  <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback);
}
