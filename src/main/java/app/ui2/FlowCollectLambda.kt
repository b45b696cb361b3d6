/*
 * On each invoke, loads the string for flowCollectText and passes it to the lambda.
 */
package app.ui2

import app.resources2.AppModules
import app.stringloader.StringResources
import app.strings.StringResource

class FlowCollectLambda(val lambda: (Any?) -> Unit) {
    suspend fun invoke() {
        val flowObj = AppModules.flowCollectText.value as StringResource
        val result = StringResources.getString(flowObj)
        lambda(result)
    }
}
