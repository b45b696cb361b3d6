package app.lazy

/** A value built on first use and kept: Kotlin's Lazy under the name the resource tables use. */
interface LazyValue<out T> : D5.q_2<T>
