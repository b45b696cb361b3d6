package app.util3

// TextComposable's companion functions that are library internals copied into this file (ktor's
// header-value parser, Play Billing's queryProductDetails, Kotlin's unsigned parsing and
// reflection, Compose text and colour helpers, Realm's delete target, androidx.core's bundleOf),
// moved here unchanged: no app file calls them. Not compiled.
class TextComposableLibraryParts {
    companion object {

        /**
         * NaN, or any alpha at or above 1, returns the color unchanged. Only values below 1,
         * including negative ones, reach the scaling call.
         */
        @JvmStatic
        fun withScaledAlpha(color: Long, alpha: Float): Long {
            return if (!alpha.isNaN() && !(alpha >= 1.0f)) l0.v_2.b(color, l0.v_2.d(color) * alpha) else color
        }

        /**
         * Splits a header-like value into comma-separated items, each with its own
         * semicolon-separated parameters; parameter values may be quoted.
         */
        @JvmStatic
        fun parseKeyValuePairs(input: String?): List<a5.k_2> {
            // Null input and zero-length input both return the empty list. "text/html; q=0.5, b"
            // gives the item "text/html" with the pair ("q", "0.5"), then the item "b" with no
            // pairs.
            var result: List<a5.k_2> = emptyList()
            if (input != null) {
                // The lists are created only when first needed, so input that yields nothing
                // allocates nothing.
                val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<a5.k_2>() }
                var itemStart = 0
                // A trailing comma adds no empty last item, because itemStart then lies past the
                // last index. A leading comma does add an empty first item.
                while (itemStart <= input.lastIndex) {
                    val params = lazy(LazyThreadSafetyMode.NONE) { ArrayList<a5.l_2>() }
                    var valueEnd: Int? = null
                    var position = itemStart
                    item@ while (true) {
                        if (position <= input.lastIndex) {
                            val ch = input[position]
                            if (ch != ',') {
                                if (ch != ';') {
                                    position++
                                    continue
                                }
                                // Only the first ';' of an item closes its main value; later ones
                                // only separate parameters.
                                if (valueEnd == null) {
                                    valueEnd = position
                                }
                                position++
                                var paramEnd = position
                                while (true) {
                                    if (paramEnd > input.lastIndex) {
                                        // A parameter name that runs to the end of the input gets
                                        // an empty value.
                                        addTrimmedPair(params, input, position, paramEnd, "")
                                        break
                                    }
                                    val paramChar = input[paramEnd]
                                    if (paramChar != ',' && paramChar != ';') {
                                        if (paramChar != '=') {
                                            paramEnd++
                                            continue
                                        }
                                        val valueStart = paramEnd + 1
                                        val parsedValue: Pair<Int, String>
                                        // An '=' as the last character gives an empty value.
                                        if (input.length == valueStart) {
                                            parsedValue = Pair(valueStart, "")
                                        } else if (input[valueStart] != '"') {
                                            var end = valueStart
                                            while (end <= input.lastIndex) {
                                                val valueChar = input[end]
                                                if (valueChar == ',' || valueChar == ';') {
                                                    break
                                                }
                                                end++
                                            }
                                            // An unquoted value stops at the next ',' or ';' and
                                            // is trimmed.
                                            parsedValue = Pair(end, trimmedSubstring(valueStart, end, input))
                                        } else {
                                            // Skips the '=' and the opening quote.
                                            var cursor = paramEnd + 2
                                            val builder = StringBuilder()
                                            var quotedValue: Pair<Int, String>? = null
                                            while (cursor <= input.lastIndex) {
                                                val valueChar = input[cursor]
                                                if (valueChar == '"') {
                                                    var afterQuote = cursor + 1
                                                    val closingEnd = afterQuote
                                                    // A quote closes the value only when it is followed
                                                    // by optional spaces and then ';' or the end of the
                                                    // input. Any other quote is kept as an ordinary
                                                    // character.
                                                    while (afterQuote < input.length && input[afterQuote] == ' ') {
                                                        afterQuote++
                                                    }
                                                    if (afterQuote == input.length || input[afterQuote] == ';') {
                                                        // Scanning resumes just after the closing quote,
                                                        // before any spaces skipped above.
                                                        quotedValue = Pair(closingEnd, builder.toString())
                                                        break
                                                    }
                                                }
                                                if (valueChar == '\\' && cursor < input.lastIndex - 2) {
                                                    builder.append(input[cursor + 1])
                                                    cursor += 2
                                                    continue
                                                }
                                                builder.append(valueChar)
                                                cursor++
                                            }
                                            // An unterminated quote keeps its opening quote in the value.
                                            parsedValue = quotedValue ?: Pair(cursor, "\"" + builder.toString())
                                        }
                                        val nextPosition = parsedValue.first
                                        // The name is the trimmed text between the ';' and the
                                        // '='.
                                        addTrimmedPair(params, input, position, paramEnd, parsedValue.second)
                                        position = nextPosition
                                        // Scanning resumes at the end of the value, so a following
                                        // ';' starts another parameter and a ',' ends the item.
                                        continue@item
                                    }
                                    // A name with no '=' gets an empty value. Scanning resumes at
                                    // the delimiter so the outer loop can handle it.
                                    addTrimmedPair(params, input, position, paramEnd, "")
                                    break
                                }
                                position = paramEnd
                                continue
                            }
                            // The item's main value is the trimmed text up to its first ';', or up
                            // to the comma when the item has no parameters.
                            items.value.add(
                                a5.k_2(
                                    trimmedSubstring(itemStart, valueEnd ?: position, input),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                            position++
                        } else {
                            items.value.add(
                                a5.k_2(
                                    trimmedSubstring(itemStart, valueEnd ?: position, input),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                        }
                        // Here position is just past the comma, or at the end of the input, which
                        // stops the outer loop.
                        itemStart = position
                        break
                    }
                }
                if (items.isInitialized()) {
                    result = items.value
                }
            }
            return result
        }

        /**
         * A name that is empty after trimming is dropped, so ";;" or "; =x" adds no pair and does
         * not create the list.
         */
        @JvmStatic
        fun addTrimmedPair(params: Lazy<ArrayList<a5.l_2>>, input: String, start: Int, end: Int, value: String) {
            val token = trimmedSubstring(start, end, input)

            if (token.isEmpty()) {
                return
            }

            params.value.add(a5.l_2(token, value))
        }

        /**
         * Each failure path records itself through client.t with its own code (2, 50 or 25), then
         * hands the listener a result.
         */
        @JvmStatic
        suspend fun queryProducts(client: M2.c_2, params: M2.r_2): Any? {
            val deferred = q7.C_2.b()
            val listener = b4.c_2()
            listener.l = deferred
            if (!client.b()) {
                val result = M2.H_2.k
                client.t(2, 9, result)
                listener.O(result, zzco.zzl())
            } else {
                val productType = params.m
                // TextUtils.isEmpty treats both null and "" as missing.
                if (TextUtils.isEmpty(productType)) {
                    zze.zzl("BillingClient", "Please provide a valid product type.")
                    val result = M2.H_2.f
                    client.t(50, 9, result)
                    listener.O(result, zzco.zzl())
                } else if (M2.c_2.f(
                        M2.s_2(client, productType, listener, 1),
                        30000L,
                        o3.b_2(2, client, listener),
                        client.r(),
                        client.j()
                    ) == null
                ) {
                    val result = client.g()
                    client.t(25, 9, result)
                    listener.O(result, zzco.zzl())
                }
            }
            return deferred.w()
        }

        /**
         * Reads the string as unsigned hexadecimal, so "ffffffff" becomes -1 after toInt.
         * g7.s_2.A0 is consulted only when that parse gives null.
         */
        @JvmStatic
        fun parseIntOrThrow(string: String): Int = (parseIntOrNull(16, string) ?: g7.s_2.A0(string)).toInt()

        /** Parses an unsigned 32-bit value, returning null on bad digits or overflow. */
        @JvmStatic
        fun parseIntOrNull(radix: Int, string: String): UInt? {
            u0.c_2.y(radix)
            val length = string.length
            if (length == 0) return null
            var result = 0
            val first = string[0]
            var index: Int
            // Any first character below '0' is taken as a sign. Only '+' followed by at least one
            // more character is accepted, so "-1", "+" and "" all give null.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') return null
            } else {
                index = 0
            }
            // The first cap, 119304647, is 0xFFFFFFFF / 36, small enough to multiply by any radix
            // up to 36. It is replaced by the exact cap for this radix only once the running value
            // passes it.
            var limitBeforeMultiply = 119304647
            while (index < length) {
                val digit = Character.digit(string[index].code, radix)
                if (digit < 0) return null
                // Flipping the sign bit on both sides makes the signed comparison act as an
                // unsigned one, so running values above Int.MAX_VALUE still compare correctly.
                val flipped = result xor Int.MIN_VALUE
                if (flipped > (limitBeforeMultiply xor Int.MIN_VALUE)) {
                    // Once the exact cap is in place, passing it again means the next multiply
                    // would exceed 32 bits.
                    if (limitBeforeMultiply != 119304647) return null
                    // This is the exact cap for the radix, computed in unsigned long arithmetic.
                    // For radix 16 it is 0x0FFFFFFF.
                    limitBeforeMultiply = (0xffffffffL / (radix.toLong() and 0xffffffffL)).toInt()
                    if (flipped > (limitBeforeMultiply xor Int.MIN_VALUE)) return null
                }
                val product = result * radix
                result = product + digit
                // If the unsigned sum is below the product, adding the digit wrapped past
                // 0xFFFFFFFF. For "4294967296" in radix 10 the last step is 4294967290 + 6, which
                // wraps, so the result is null.
                if ((result xor Int.MIN_VALUE) < (product xor Int.MIN_VALUE)) return null
                index++
            }
            // The result is the raw 32-bit pattern, so "ffffffff" in radix 16 gives 4294967295.
            return result.toUInt()
        }

        /** Parses an unsigned decimal 64-bit value, returning null on bad digits or overflow. */
        @JvmStatic
        fun parseLongOrNull(string: String): ULong? {
            u0.c_2.y(10)
            val length = string.length
            if (length != 0) {
                val first = string[0]
                var carry = 1
                var index: Int
                if (first < '0') {
                    // The sign rule matches the 32-bit parser: only '+' followed by more
                    // characters is accepted.
                    if (length == 1 || first != '+') return null
                    index = 1
                } else {
                    index = 0
                }
                val radix = 10L
                var result = 0L
                // The starting cap, 512409557603043100, is the unsigned 64-bit maximum divided by
                // 36, so it holds for every radix up to 36. The first time the value passes it, it
                // is refined to the exact radix-10 cap.
                var limitBeforeMultiply = 512409557603043100L
                while (true) {
                    if (index >= length) {
                        return result.toULong()
                    }
                    val digit = Character.digit(string[index].code, 10)
                    if (digit < 0) break
                    val flipped = result xor Long.MIN_VALUE
                    if (flipped > (limitBeforeMultiply xor Long.MIN_VALUE)) {
                        // After refinement, passing the cap again means the next multiply would
                        // overflow 64 bits.
                        if (limitBeforeMultiply != 512409557603043100L) break
                        if (radix < 0L) {
                            limitBeforeMultiply = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                        } else {
                            // This divides 0xFFFFFFFFFFFFFFFF by the radix without unsigned types:
                            // halve through Long.MAX_VALUE, divide, double, then add one back
                            // unless the remainder is below the radix. For radix 10 the doubled
                            // quotient is 1844674407370955160 and the remainder is 15, which is
                            // not below 10, so the cap becomes 1844674407370955161.
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            if (((-1L - quotient * radix) xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                carry = 0
                            }
                            limitBeforeMultiply = quotient + carry
                        }
                        if (flipped > (limitBeforeMultiply xor Long.MIN_VALUE)) break
                    }
                    val product = result * radix
                    // The digit is widened without sign, so the sum is plain unsigned addition.
                    result = (digit.toLong() and 0xffffffffL) + product
                    // If the unsigned sum is below the product, the digit addition wrapped past
                    // the 64-bit range. Every break out of this loop leads to the null return.
                    if ((result xor Long.MIN_VALUE) < (product xor Long.MIN_VALUE)) break
                    index++
                    carry = 1
                }
            }
            return null
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: L0.J_2,
            constraints: Long,
            density: X0.b_2,
            fontFamilyResolver: Q0.i_2,
            spanStyles: List<Nothing>,
            maxLines: Int,
            defaults: Int
        ): L0.a_2 {
            val empty = emptyList<Nothing>()
            // Bit 0x20 of defaults discards spanStyles in favor of an empty list.
            val spans = if ((defaults and 0x20) != 0) empty else spanStyles
            return L0.a_2(T0.c_2(text, style, spans, empty, fontFamilyResolver, density), maxLines, false, constraints)
        }

        /**
         * r5.e0_2 is checked first, so an object of both types goes through f8.d_2.I and throws
         * when that returns null. Any other object that is not an r5.l_2 throws with its class
         * name.
         */
        @JvmStatic
        fun asDeleteTarget(deleteable: o5.a_2): r5.l_2 {
            val target: r5.l_2
            if (deleteable is r5.e0_2) {
                target = f8.d_2.I(deleteable as B5.a_2)
                    ?: throw IllegalArgumentException("Cannot delete unmanaged objects.")
            } else {
                if (deleteable !is r5.l_2) {
                    throw IllegalArgumentException(
                        "Cannot delete custom Deleteable objects: " + deleteable::class.simpleName
                    )
                }
                target = deleteable
            }
            return target
        }

        /**
         * The size only presizes the Bundle. A duplicate key overwrites the earlier value.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
            for ((key, value) in pairs) {
                when (value) {
                    null -> putString(key, null) // Any nullable type will suffice.

                    // Scalars
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Short -> putShort(key, value)

                    // References
                    is Bundle -> putBundle(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Parcelable -> putParcelable(key, value)

                    // Scalar arrays
                    is BooleanArray -> putBooleanArray(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is CharArray -> putCharArray(key, value)
                    is DoubleArray -> putDoubleArray(key, value)
                    is FloatArray -> putFloatArray(key, value)
                    is IntArray -> putIntArray(key, value)
                    is LongArray -> putLongArray(key, value)
                    is ShortArray -> putShortArray(key, value)

                    // Reference arrays
                    is Array<*> -> {
                        // Kotlin reference arrays are Java object arrays, so componentType is
                        // always present here.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // String is tested before CharSequence so that Array<String> is stored
                            // with putStringArray.
                            String::class.java.isAssignableFrom(componentType) -> {
                                putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            // Other arrays whose component type is Serializable, such as
                            // Array<Int>, are stored whole. Array<Any> has Object as its component
                            // type and throws.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                putSerializable(key, value)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }

                    // Last resort. Also we must check this after Array<*> as all arrays are serializable.
                    is Serializable -> putSerializable(key, value)

                    is IBinder -> putBinder(key, value)
                    is Size -> l1.c_2.a(this, key, value)
                    is SizeF -> l1.c_2.b(this, key, value)
                    else -> {
                        val valueType = value::class.java.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
        }

        /** Builds the constraints used to lay out text inside the given outer constraints. */
        @JvmStatic
        fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth = if (!softWrap && !N2.a_2.G(overflow, 2) || !X0.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                X0.a_2.h(constraints)
            }
            if (X0.a_2.j(constraints) != maxWidth) {
                maxWidth = m8.b_2.s(H.b0_2.n(maxIntrinsicWidth), X0.a_2.j(constraints), maxWidth)
            }
            val maxHeight = X0.a_2.g(constraints)
            // minWidth is always 0, and the minimum height passed on is never above 0.
            val minWidth = Math.min(0, 262142)
            // Width is capped at 262142 unless it stays unbounded.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = u0.c_2.q(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return u0.c_2.b(minWidth, width, Math.min(heightLimit, 0), height)
        }

        @JvmStatic
        fun getTextStyleFlags(weight: Q0.w_2, style: Int): Int {
            // Bit 0 of the result means the weight compares at or above Q0.w_2.o, and bit 1 means
            // italic, so a weight and style that are both give 3.
            val isBold = weight.a(Q0.w_2.o) >= 0
            val isItalic = Q0.q_2.a(style, 0x1)
            return when {
                isBold && isItalic -> 0x3
                isBold -> 0x1
                isItalic -> 0x2
                else -> 0x0
            }
        }

        @JvmStatic
        fun getAll(scope: N6.q_2, kindFilter: N6.f_2?, defaults: Int): Collection<*> {
            // Bit 0 of defaults substitutes N6.f_2.m for kindFilter, even when a filter was
            // passed.
            val filter = if ((defaults and 1) != 0) N6.f_2.m else kindFilter
            return scope.f(filter, N6.l_2.m)
        }

        @JvmStatic
        fun erasureOf(classifier: KClassifier): KClass<*> {
            // A KClass is returned as is. A type parameter erases to its first class bound, else
            // its first bound, else Any. Any other classifier throws.
            if (classifier !is KClass<*>) {
                if (classifier !is KTypeParameter) {
                    throw Q5.a_2("Cannot calculate JVM erasure for type: $classifier")
                }
                val upperBounds = classifier.upperBounds
                // Prefer the first bound that is a real class, not an interface or annotation.
                val classBound = upperBounds.firstOrNull { bound ->
                    val descriptor = (bound as Z5.q0_2).l.p().j()
                    val classDescriptor = descriptor as? f6.e_2
                    classDescriptor != null &&
                        classDescriptor.c() != f6.f_2.INTERFACE &&
                        classDescriptor.c() != f6.f_2.ANNOTATION_CLASS
                }
                val bound = classBound ?: upperBounds.firstOrNull()
                // A bound that is itself a type parameter recurses through erasureOfT.
                return if (bound != null) erasureOfT(bound) else Any::class
            }
            return classifier
        }

        @JvmStatic
        fun erasureOfT(type: KType): KClass<*> {
            // A type with no classifier, such as an intersection type, throws.
            val classifier = type.classifier
                ?: throw Q5.a_2("Cannot calculate JVM erasure for type: $type")
            return erasureOf(classifier)
        }
    }
}
