package app.platform

/** The wall clock in milliseconds. */
fun currentTimeMillis(): Long = System.currentTimeMillis()
