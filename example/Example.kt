// A runnable example, outside the library's jar: two requests built and turned into HTTP requests,
// a JSON response read for each, and an error response turned into its typed exception.
package aws.sdk.kotlin.services.bedrockagent.example

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptRequest
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseType
import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateType
import aws.sdk.kotlin.services.bedrockagent.model.PromptVariant
import aws.sdk.kotlin.services.bedrockagent.model.StorageConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.TextPromptTemplateConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.UpdateKnowledgeBaseRequest
import aws.sdk.kotlin.services.bedrockagent.model.VectorKnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.serde.CreatePromptOperationDeserializer
import aws.sdk.kotlin.services.bedrockagent.serde.CreatePromptOperationSerializer
import aws.sdk.kotlin.services.bedrockagent.serde.UpdateKnowledgeBaseOperationDeserializer
import aws.sdk.kotlin.services.bedrockagent.serde.UpdateKnowledgeBaseOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds an UpdateKnowledgeBase request and a CreatePrompt request through their DSL builders,
 * runs each through its operation serializer, and prints the method, encoded path and body of each
 * resulting HTTP request. It then passes hand-written JSON bodies with canned status codes to the
 * matching deserializers and prints fields of the parsed responses. Last, it sends a 404 call with
 * an error-type header through the UpdateKnowledgeBase deserializer and catches and prints the
 * thrown BedrockAgentException. One ExecutionContext is shared by every serialize and deserialize
 * call.
 */
fun main() {
    // Created once and passed to all five serializer and deserializer calls below; nothing is put
    // into it here.
    val context = ExecutionContext()

    // Each nested block calls a model companion invoke, so every inner object is built before the
    // outer request that holds it.
    val updateKnowledgeBase = UpdateKnowledgeBaseRequest {
        knowledgeBaseId = "KB1"
        name = "manuals"
        roleArn = "arn:role/kb"
        knowledgeBaseConfiguration = KnowledgeBaseConfiguration {
            type = KnowledgeBaseType.fromValue("VECTOR")
            vectorKnowledgeBaseConfiguration = VectorKnowledgeBaseConfiguration { embeddingModelArn = "arn:model/embed" }
        }
        storageConfiguration = StorageConfiguration {
            openSearchServerlessConfiguration = OpenSearchServerlessConfiguration {
                collectionArn = "arn:collection/c1"
                vectorIndexName = "index"
                fieldMapping = OpenSearchServerlessFieldMapping {
                    vectorField = "vector"
                    textField = "text"
                    metadataField = "metadata"
                }
            }
        }
    }
    // serialize returns an HttpRequestBuilder, and show only prints it, so nothing is sent.
    show(UpdateKnowledgeBaseOperationSerializer().serialize(context, updateKnowledgeBase))

    val createPrompt = CreatePromptRequest {
        name = "greeting"
        variants = listOf(PromptVariant {
            name = "v1"
            templateType = PromptTemplateType.fromValue("TEXT")
            // The text template comes from an empty block, so each of its properties keeps its
            // builder default.
            templateConfiguration = PromptTemplateConfiguration.Text(TextPromptTemplateConfiguration { })
        })
    }
    show(CreatePromptOperationSerializer().serialize(context, createPrompt))

    // call() sets only the status and headers, and the JSON bytes go in as the third argument; the
    // trailing !! throws NullPointerException if the parsed response has no knowledgeBase.
    val knowledgeBase = UpdateKnowledgeBaseOperationDeserializer().deserialize(
        context,
        call(202),
        """{"knowledgeBase":{"knowledgeBaseId":"KB1","knowledgeBaseArn":"arn:kb/KB1","name":"manuals","roleArn":"arn:role/kb",
            "status":"UPDATING","createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-02T10:00:00Z"}}""".encodeToByteArray(),
    ).knowledgeBase!!
    println("UpdateKnowledgeBase response: ${knowledgeBase.knowledgeBaseId} ${knowledgeBase.name} status=${knowledgeBase.status.value} updatedAt=${knowledgeBase.updatedAt}")

    val prompt = CreatePromptOperationDeserializer().deserialize(
        context,
        call(201),
        """{"id":"P1","name":"greeting","version":"DRAFT","variants":[{"name":"v1","templateType":"TEXT"}]}""".encodeToByteArray(),
    )
    // variants?.map prints null, not an empty list, when the response has no variants; with the
    // body above it lists one name, v1.
    println("CreatePrompt response: ${prompt.id} ${prompt.name} version=${prompt.version} variants=${prompt.variants?.map { it.name }}")

    // Only BedrockAgentException and its subclasses are caught, so any other exception from
    // deserialize propagates out of main.
    try {
        // The return value is discarded, because this call only exercises the error path.
        UpdateKnowledgeBaseOperationDeserializer().deserialize(
            context,
            call(404, "X-Amzn-ErrorType" to "ResourceNotFoundException"),
            """{"message":"No knowledge base KB9"}""".encodeToByteArray(),
        )
    } catch (e: BedrockAgentException) {
        // e::class.simpleName names the concrete class that was thrown, which shows what type the
        // error response was mapped to.
        println("Error response: ${e::class.simpleName}: ${e.message}")
    }
}

/**
 * Each header pair is applied with set on a fresh Headers, in argument order; with no pairs the
 * response carries empty headers.
 */
private fun call(status: Int, vararg headers: Pair<String, String>): HttpCall =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { (name, value) -> set(name, value) } }))

private fun show(request: HttpRequestBuilder) {
    // The path is printed in encoded form, so escaped characters appear as they would on the wire.
    println("${request.method} ${request.url.path.encoded}")
    // bytes() may return null, and println then prints the word null.
    println(request.body.bytes()?.decodeToString())
}
