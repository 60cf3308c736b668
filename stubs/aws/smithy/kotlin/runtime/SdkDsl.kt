// Stand-in for the runtime the code was written against: marks the model builders' DSL scope.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
