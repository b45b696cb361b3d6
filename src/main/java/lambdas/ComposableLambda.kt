package lambdas

/** The composable lambda (ComposableLambdaImpl) under the name that app.core.util's hosts use. */
typealias ComposableLambda = a0.o_2
