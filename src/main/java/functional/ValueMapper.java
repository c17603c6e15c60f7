/*
 * Converts one value of type T into a result of type R.
 */
package functional;

public interface ValueMapper<T, R> {
    R apply(T value);
}
