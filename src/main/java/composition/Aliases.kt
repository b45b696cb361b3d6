package composition

typealias ComposableLambdas = app.lambdas.ComposableLambdas
