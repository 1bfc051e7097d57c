/*
 * Builds and configures the Stream chat client during start-up, after AppStartup.init has run. It
 * creates a notification handler that gets its intents from MessageIntentFactory, registers only a
 * Firebase push device generator, and attaches an offline plugin whose attachment uploads wait for
 * a connected network. It then builds the client with logging turned off. The plugin and
 * notification settings must reach the builder before build(), because build() reads the builder
 * state at that moment.
 */
package app.init;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;



import strings.StringBuilders;

import io.getstream.chat.android.client.ChatClient;

import kotlin.collections.CollectionsKt;



import kotlinx.coroutines.CoroutineScope;



import kotlin.jvm.functions.Function3;

import io.getstream.chat.android.client.logger.ChatLogLevel;
import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;



import logging.CompositeLogger;

import logging.Logs;


import io.getstream.chat.android.client.notifications.handler.NotificationConfig;
import io.getstream.chat.android.client.notifications.handler.NotificationHandler;

import io.getstream.chat.android.offline.plugin.configuration.Config;

import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory;




import io.getstream.chat.android.pushprovider.firebase.FirebasePushDeviceGenerator;
import io.getstream.chat.android.client.notifications.handler.NotificationHandlerFactory;






public final class ChatInitializer implements Initializer {

    @Override
    public void initialize(Application application) {
        AppStartup.init(application);

        // This one stateless instance is passed as a three-argument function taking message id,
        // channel type and channel id, in that order.
        Function3 messageIntentFactory = MessageIntentFactory.INSTANCE;

        NotificationHandler networkMonitor = NotificationHandlerFactory.createNotificationHandler(application, messageIntentFactory);


        // The generator list holds just the Firebase generator, so push devices are registered
        // through Firebase alone.
        List imageStorageConfigs = CollectionsKt.listOf(new FirebasePushDeviceGenerator());
        NotificationConfig pluginConfig = new NotificationConfig(true, imageStorageConfigs);
        // The builder logs at this level; NOTHING keeps the client silent.
        ChatLogLevel chatLogLevel = ChatLogLevel.NOTHING;
        // UploadAttachmentsNetworkType.CONNECTED lets attachment uploads start on any connected
        // network rather than a restricted type.
        Config attachmentConfig = new Config(true, true, true, UploadAttachmentsNetworkType.CONNECTED, false);
        StreamOfflinePluginFactory attachmentPlugin = new StreamOfflinePluginFactory(attachmentConfig, application);

        ChatClient.Builder builder = new ChatClient.Builder("YOUR_STREAM_API_KEY", application);
        // Rejects a null level before it reaches the builder, which takes a non-null Kotlin
        // parameter.
        Intrinsics.checkNotNullParameter(chatLogLevel, "level");
        builder.logLevel(chatLogLevel);
        builder.withPlugin(attachmentPlugin);
        builder.notifications(pluginConfig, networkMonitor);

        // build() stops start-up with IllegalStateException on an empty API key, logs a re-initialization,
        // and publishes the client as ChatClient.instance().
        builder.build();
    }

    /**
     * Kotlin-style lambda of arity 3, set by super(3). It keeps no state, so the shared INSTANCE
     * serves every call.
     */
    static final class MessageIntentFactory extends Lambda implements Function3 {

        public static final MessageIntentFactory INSTANCE = new MessageIntentFactory();

        MessageIntentFactory() {
            super(3);
        }

        @Override
        public Object invoke(Object messageIdArg, Object channelTypeArg, Object channelIdArg) {
            String messageId = (String) messageIdArg;
            String channelType = (String) channelTypeArg;
            String channelId = (String) channelIdArg;
            // A null argument throws here, before anything is logged or an intent is built.
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            Intrinsics.checkNotNullParameter(channelId, "channelId");

            Logs.all.log("newMessageIntent: " + channelId);

            String uri = "exampleapp://app.example/channels/" + channelType + ':' + channelId;

            // With ACTION_VIEW and this URI, the system routes the intent to whatever activity
            // handles that scheme and host.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            return intent;
        }
    }
}
