package E9

/** The state whose value (0 to 100) the export progress shows. */
typealias ProgressSource = androidx.compose.runtime.State<Number>
