/*
 * Holds a list of labelled time ranges in observable state, built from a map of Long keys to
 * labels and turned back into such a map or into text. buildState sorts the keys, divides them by
 * 1000 and pairs consecutive points into EnvelopeSegment ranges. toHashMap reverses that, while
 * normalize and format work on the current state value.
 */
package app.di.modules

import app.collections.ListConversions
import app.collections.values.EmptyList
import app.collections.values.ValueList
import app.format.FormatterDispatcher
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.MediaStateFlow
import app.vectorgraphics.StatePolicies

class EnvelopeCurve(val state: MediaStateFlow) {

	companion object {
		private fun buildState(data: Map<Long, String>?, issueValue: Double): ValueList<*> {
			if (data == null) {
				return EmptyList.EMPTY
			}
			// A single blank label yields no segments rather than one empty range.
			if (data.size == 1 && data.values.first().isBlank()) {
				return EmptyList.EMPTY
			}
			val comparator = DefinitionDispatcher(0)
			val sorted = data.toSortedMap(Comparator<Long> { first, second -> comparator(first, second) as Int })
			val sortedPoints = ArrayList<Pair<Double, String>>(sorted.size)
			for ((key, value) in sorted) {
				// For example, key 2500 becomes point 2.5.
				sortedPoints.add(Pair(key.toDouble() / 1000.0, value))
			}
			// An odd number of points gets an extra empty point in front
			val points: List<Pair<Double, String>> =
				if (sortedPoints.size % 2 == 1) listOf(Pair(issueValue, "")) + sortedPoints else sortedPoints
			// A labelled point at an odd index is wrapped in empty points up to the next point
			val expanded = ArrayList<Pair<Double, String>>()
			points.forEachIndexed { index, point ->
				val chunk = if (index % 2 == 1 && !point.second.isBlank()) {
					// A point with no successor ends at issueValue.
					val nextStart = points.getOrNull(index + 1)?.first ?: issueValue
					listOf(Pair(point.first, ""), point, Pair(nextStart, ""))
				} else {
					listOf(point)
				}
				expanded.addAll(chunk)
			}
			val segments = ArrayList<EnvelopeSegment>()
			// expanded always has an even size, because points does and each wrapped point adds
			// two, so expanded[i + 1] exists. For example, {1000: "a", 3000: ""} gives one segment
			// 1.0..3.0 labelled a.
			for (i in 0..expanded.size - 1 step 2) {
				val range = expanded[i].first..expanded[i + 1].first
				segments.add(EnvelopeSegment(range, expanded[i].second))
			}
			return ListConversions.toValueList(segments) ?: EmptyList.EMPTY
		}
	}

	constructor(data: Map<Long, String>?, issueValue: Double) :
		this(ComposeUtils.createState(buildState(data, issueValue), StatePolicies.defaultPolicy))

	@Suppress("UNCHECKED_CAST")
	fun format(): String =
		(state.value as Iterable<Any?>).joinToString("\n", transform = FormatterDispatcher(14) as (Any?) -> CharSequence)

	fun pointAt(index: Int): EnvelopeSegment? {
		val state = this.state
		// Any index outside 0..lastIndex returns null.
		return if (index <= (state.value as List<*>).lastIndex && index >= 0) {
			(state.value as ValueList<*>)[index] as EnvelopeSegment
		} else {
			null
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun normalize() {
		val value = state.value as Iterable<EnvelopeSegment>
		state.value = ListConversions.toValueList(value.sortedWith(EnvelopeSegmentComparator()))
	}

	@Suppress("UNCHECKED_CAST")
	fun toHashMap(): HashMap<Long, Any?> {
		val map = HashMap<Long, Any?>()
		for (segment in state.value as Iterable<EnvelopeSegment>) {
			val start = ((segment.value.value as ClosedFloatingPointRange<*>).start as Number).toDouble()
			val scale = 1000.0
			map[(start * scale).toLong()] = segment.message.value
			// Each segment writes its start times 1000 and its end times 1000 minus one. So
			// 1.0..3.0 labelled a maps 1000 to a and 2999 to an empty label, and a later segment
			// overwrites an equal key.
			map[(((segment.value.value as ClosedFloatingPointRange<*>).endInclusive as Number).toDouble() * scale).toLong() - 1L] = ""
		}
		return map
	}
}
