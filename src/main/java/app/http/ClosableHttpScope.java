/*
 * Joins CoroutineScope and Closeable so that one object gives both a context and close.
 */
package app.http;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;

public interface ClosableHttpScope extends CoroutineScope, Closeable {
}
