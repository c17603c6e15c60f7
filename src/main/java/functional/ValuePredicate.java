/*
 * Tests one value of type T and answers true or false.
 */
package functional;

public interface ValuePredicate<T> {
    boolean test(T value);
}
