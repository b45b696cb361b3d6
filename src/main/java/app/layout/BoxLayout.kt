package app.layout

/** The Box measure policy (measurePolicy(alignment, propagateMinConstraints)) under the list headers' name. */
typealias BoxLayout = layout.BoxPolicies
