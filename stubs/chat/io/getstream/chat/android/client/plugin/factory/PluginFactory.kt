// Stand-in for the chat SDK (Stream Chat Android 5.x), which no registry serves: a plugin the app
// adds with ChatClient.Builder.withPlugin.
package io.getstream.chat.android.client.plugin.factory

public interface PluginFactory
