package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every exception an operation's error path throws; an error code with no modelled
 * exception gives this class itself.
 */
public open class BedrockAgentException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
