// Stand-in for Firebase Remote Config's exceptions (not served) under the names the decompiled code gives them.
package configerrors

/** A fetch refused because the app fetched too often. */
class FetchThrottledException(message: String?, val throttleEndTimeMillis: Long) : Exception(message)

/** A server error of the real-time config connection. */
class ServerException(val httpStatusCode: Int, message: String?, val code: Int) : Exception(message)
