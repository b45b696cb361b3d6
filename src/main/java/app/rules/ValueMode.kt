package app.rules

/** The plural operands of a relation: n absolute value, i integer digits, and the fraction-digit operands. */
enum class ValueMode { N, I, V, W, F, T, C, E }
