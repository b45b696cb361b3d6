package app.filter.ui

import re.solace.solacesdk.content.accessories.ReverbFilter

/** The reverb dialog's confirm: ChorusFilterAction's reverb kind (a switched-off reverb is null). */
typealias ReverbConfirmAction = ChorusFilterAction

/** The reverb dialog's starting value: a copy of [reverbFilter], or a new reverb when there is none. */
class ReverbStateFactory(@JvmField val reverbFilter: ReverbFilter?, @JvmField val kind: Int) : () -> ReverbFilter {
    override fun invoke(): ReverbFilter = reverbFilter?.let {
        ReverbFilter.makeReverb(it.damping, it.dryLevel, it.wetLevel, it.roomSize, it.width)
    } ?: ReverbFilter()
}
