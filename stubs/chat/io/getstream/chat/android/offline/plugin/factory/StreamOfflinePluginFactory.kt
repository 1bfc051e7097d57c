// Stand-in for the chat SDK's offline plugin (Stream Chat Android 5.x), which no registry serves.
// The stand-in client keeps no local database, so the plugin only carries its configuration.
package io.getstream.chat.android.offline.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.offline.plugin.configuration.Config

public class StreamOfflinePluginFactory(
    public val config: Config,
    public val appContext: Context,
) : PluginFactory
