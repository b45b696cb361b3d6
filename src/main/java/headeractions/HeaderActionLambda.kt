package headeractions

import re.solace.solacesdk.content.accessories.Filters

/** The list header's add button (kind 8): asks to edit a new filter, which [onEdit] gets as null. */
class HeaderActionLambda(private val kind: Int, private val onEdit: (Filters?) -> Unit) : () -> Unit {
    override fun invoke() = onEdit(null)
}
