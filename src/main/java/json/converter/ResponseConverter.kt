package json.converter

/** Retrofit's body converter. */
typealias ResponseConverter<F, T> = retrofit2.Converter<F, T>
