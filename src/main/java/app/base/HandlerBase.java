package app.base;

/**
 * The base of CancelHandler and ErrorHandler. Neither adds a member, and nothing in the app calls
 * one on them, so the base holds none either.
 */
public abstract class HandlerBase {
}
