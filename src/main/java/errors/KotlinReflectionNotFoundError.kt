package errors

public class KotlinReflectionNotFoundError : Error {

    // Kind 2 reports a missing implementation, any other kind a missing kotlin-reflect.
    public constructor(kind: Int) : super(
        if (kind == 2) "An operation is not implemented."
        else "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath"
    )

    public constructor(message: String) : super(message)

    /**
     * The flags argument is ignored, so only the message reaches Error.
     */
    public constructor(message: String?, flags: Int) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
