// Stand-ins for Firebase Remote Config's fetch exceptions under the names the decompiled fetch
// steps use.
package configerrors

class FetchThrottledException(message: String?, val throttleEndTimeMillis: Long) : Exception(message)

class ServerException(val httpStatusCode: Int, message: String?, val code: Int) : Exception(message)
