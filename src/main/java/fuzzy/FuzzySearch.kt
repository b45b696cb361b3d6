/*
 * Ranks items against a query by scoring each query word on the item's lowercased text. Items that
 * any word fails to match are dropped, and the highest scores come first.
 */
package fuzzy

/** One match of [fuzzySearch]: the item and how well it matched (higher is better). */
class FuzzyResult<T>(val item: T, val score: Int)

/**
 * The items whose text holds every word of [query], each word either as a part of the text or
 * with its letters in order (a typo-tolerant subsequence match), best matches first.
 */
fun <T> fuzzySearch(items: List<T>, query: String, text: (T) -> String): List<FuzzyResult<T>> {
    /**
     * Splitting on runs of whitespace and dropping empty pieces means a blank query returns
     * nothing.
     */
    val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
    if (words.isEmpty()) return emptyList()
    return items.mapNotNull { item ->
        val haystack = text(item).lowercase()
        var score = 0
        for (word in words) {
            // Example: the query "be st" on "beatles best" scores 3 for the prefix plus 2 for the
            // contained word, 5 in all.
            score += when {
                haystack.startsWith(word) -> 3
                haystack.contains(word) -> 2
                isSubsequence(word, haystack) -> 1
                else -> return@mapNotNull null
            }
        }
        FuzzyResult(item, score)
    }.sortedByDescending { it.score }
}

private fun isSubsequence(word: String, text: String): Boolean {
    var i = 0
    // Greedy left-to-right matching: "bst" is found in "best" because b, s and t appear in that
    // order.
    for (c in text) if (i < word.length && word[i] == c) i++
    return i == word.length
}
