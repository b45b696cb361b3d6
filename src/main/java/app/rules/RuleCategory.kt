package app.rules

/** The plural category that a rule selects. */
enum class RuleCategory { ZERO, ONE, TWO, FEW, MANY, OTHER }
