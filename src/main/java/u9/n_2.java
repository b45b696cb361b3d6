/*
 * Has no members and a private constructor, so it can serve only as a type.
 */
package u9;

/**
 * Compiler-outlined helpers that the build placed under this name; the first commit names the
 * class as a type (an unused parameter of MultiLambda's schema constructor).
 */
public final class n_2 {
    private n_2() {}
}
