/*
 * Attaches a handler block to one of four client extension points, chosen by the kind given at
 * construction. Kinds 0 and 2 wrap the block in a RequestInterceptor on the request pipeline's
 * SETUP or REQUEST phase. Kind 1 adds a SendInterceptor to the installed SendPlugin. Every other
 * kind registers a ResponseInterceptor on the response pipeline's RESPONSE phase, and the
 * companion exposes one shared instance for each of kinds 0 to 3.
 */
package app.remote2

import attributes.TypedMap
import client.ApiClient
import client.RequestInterceptor
import client.ResponseInterceptor
import fn.RequestBlock
import fn.ResponseBlock
import fn.SendBlock
import fn.SetupBlock
import handlers.HookBody
import plugins.PluginRegistry
import plugins.SendPlugin
import requestflow.RequestPhases
import responseflow.ResponsePhases
import sending.SendInterceptor

@Suppress("Unused")
class FeatureInstaller(val kind: Int) : ClientHook {
    override fun attach(client: ApiClient, body: HookBody) {
        // Each branch casts body to the block type its kind expects, so a mismatched body fails
        // with a ClassCastException before anything is registered.
        when (kind) {
            0 -> {
                val handler = body as SetupBlock
                val interceptor = RequestInterceptor(handler, null, 3)
                client.requestPipeline.intercept(RequestPhases.SETUP, interceptor)
                return
            }

            1 -> {
                val handler = body as SendBlock
                val spec = SendPlugin.SPEC
                val pluginsKey = PluginRegistry.PLUGINS_KEY
                // The send hook needs SendPlugin installed first: the plugins map is read from the
                // client attributes, then the plugin is looked up by its key.
                val plugins = client.attributes.getOrNull(pluginsKey) as TypedMap?
                val plugin: Any? = plugins?.getOrNull(SendPlugin.KEY)
                // Reached both when the plugins map is absent and when it lacks the plugin entry,
                // since the safe call yields null either way.
                if (plugin == null) {
                    throw IllegalStateException(
                        "Plugin " + spec + " is not installed. Consider using `install(" +
                            SendPlugin.KEY + ")` in client config first."
                    )
                }
                val sendPlugin = plugin as SendPlugin
                val interceptor = SendInterceptor(handler, client, null, 2)
                sendPlugin.interceptors.add(interceptor)
                return
            }

            2 -> {
                val handler = body as RequestBlock
                val interceptor = RequestInterceptor(handler, null, 4)
                client.requestPipeline.intercept(RequestPhases.REQUEST, interceptor)
                return
            }

            else -> {
                // Handles kind 3 and also any kind outside 0 to 2.
                val handler = body as ResponseBlock
                val interceptor = ResponseInterceptor(handler, null, 8)
                client.responsePipeline.intercept(ResponsePhases.RESPONSE, interceptor)
                return
            }
        }
    }

    companion object {
        @JvmField
        val SETUP_HOOK = FeatureInstaller(0)

        @JvmField
        val SEND_HOOK = FeatureInstaller(1)

        @JvmField
        val REQUEST_HOOK = FeatureInstaller(2)

        @JvmField
        val RESPONSE_HOOK = FeatureInstaller(3)
    }
}
