package app.files

/** Receives the file-system path of a picked file: "" when it has none, null when nothing was picked. */
typealias PickedFileHandler = (String?) -> Unit
