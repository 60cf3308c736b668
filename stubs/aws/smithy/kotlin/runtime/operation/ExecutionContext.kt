// Stand-in for the runtime the code was written against: the context an operation runs in.
package aws.smithy.kotlin.runtime.operation

/**
 * Empty in this stub, unlike the runtime's context, which carries attributes.
 */
public class ExecutionContext
