package app.layouts

/** The box measure policies under the package name the filter sliders import. */
typealias BoxPolicies = layout.BoxPolicies
