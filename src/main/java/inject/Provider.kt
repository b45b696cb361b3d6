package inject

typealias Provider = javax.inject.Provider<Any>
