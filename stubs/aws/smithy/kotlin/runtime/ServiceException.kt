// Stand-in for the runtime the code was written against: the base of every exception a service
// error becomes, carrying the error metadata that setAseErrorMetadata attaches.
package aws.smithy.kotlin.runtime

public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
}
