package functions

/**
 * The common super-interface of the callbacks.* function types (arities 0 to 8); it declares
 * nothing of its own.
 */
interface LambdaBase
