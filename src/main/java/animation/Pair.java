/*
 * Mutable pair of two nullable values of one type, with value-based equality and hashing.
 */
package animation;

import androidx.annotation.RestrictTo;

import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Pair<T> {
  @Nullable public T first;
  @Nullable public T second;

  /**
   * Null-safe equality: two nulls are equal, while null and non-null are not.
   */
  public static boolean objectsEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public void set(T first, T second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?> p = (Pair<?>) o;
    return objectsEqual(p.first, first) && objectsEqual(p.second, second);
  }

  @Override
  public int hashCode() {
    // XOR of the element hashes, so (a,b) and (b,a) share a hash while equals still tells them
    // apart.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
