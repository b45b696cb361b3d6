package g9

/**
 * What the "save filter as" dialog (FilterDialogLambda kind 0) is handed first and passes to
 * S5.a_2.Q for its confirm label. The first commit calls no member of it and builds no value of it.
 */
interface p
