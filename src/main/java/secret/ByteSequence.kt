package secret

typealias ByteSequence = com.google.crypto.tink.util.Bytes
