package app.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.j_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.n0_2;

import alerts.ChatNotifications;

import strings.StringBuilders;

import io.getstream.chat.android.client.ChatClient;
import client.ClientInitListener;

import collections.ArrayUtils;


import io.getstream.chat.android.client.api.ChatApi;
import io.getstream.chat.android.client.api.ChatClientConfig;

import kotlinx.coroutines.CoroutineScope;

import device.DeviceInfo;

import io.getstream.chat.android.client.di.ChatModule;
import di.DefaultChatModule;

import kotlin.jvm.functions.Function3;

import io.getstream.chat.android.client.logger.ChatLogLevel;
import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import listeners.ClientListeners;

import logcat.LogcatOutput;

import logging.CompositeLogger;
import logcore.LogFacade;
import logcore.LogOutput;
import logcore.SilentLogger;

import logging.Logger;

import logs.ForwardingLogOutput;
import logs.LevelValidator;
import logs.LoggerConfig;

import notifications.ChannelIntentFactory;
import notifications.LegacyNotificationHandler;
import notifications.ModernNotificationHandler;
import io.getstream.chat.android.client.notifications.handler.NotificationConfig;
import io.getstream.chat.android.client.notifications.handler.NotificationHandler;
import notifications.NotificationHelper;

import io.getstream.chat.android.offline.plugin.configuration.Config;

import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory;

import io.getstream.chat.android.client.scope.ClientScope;
import io.getstream.chat.android.client.scope.UserScope;

import io.getstream.chat.android.client.socket.ChatSocket;

import state.StateService;
import state.UserStateStore;

import storage.ImageStorageConfig;

import sync.SyncManager;

import app.text.StringExtensions;

import toggles.ToggleService;

import io.getstream.chat.android.client.token.TokenProvider;

import upload.Uploader;

/**
 * Builds the chat client and publishes it as the global ChatClient.instance; each call replaces
 * the previous instance.
 */
public final class ChatInitializer implements Initializer {

    @Override
    public void initialize(Application application) {
        AppStartup.init(application);

        Function3 messageIntentFactory = MessageIntentFactory.INSTANCE;

        NotificationHelper notificationHelper = new NotificationHelper(application);
        NotificationHandler networkMonitor;

        if (messageIntentFactory == null) {
            messageIntentFactory = new ChannelIntentFactory(application);
        }

        // API 23 and above get the modern notification handler, older releases the legacy one; the
        // fallback further down uses the same split.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23) {
            networkMonitor = new ModernNotificationHandler(application, messageIntentFactory, notificationHelper);
        } else {
            networkMonitor = new LegacyNotificationHandler(application, messageIntentFactory, notificationHelper);
        }

        List imageStorageConfigs = ArrayUtils.listOf(new ImageStorageConfig(null, null, 3));
        NotificationConfig pluginConfig = new NotificationConfig(false, imageStorageConfigs, null, 5);
        // The logger block below compares the builder's level with this same NOTHING value.
        ChatLogLevel chatLogLevel = ChatLogLevel.NOTHING;
        Config attachmentConfig = new Config(true, true, true, UploadAttachmentsNetworkType.CONNECTED, false);
        StreamOfflinePluginFactory attachmentPlugin = new StreamOfflinePluginFactory(attachmentConfig, application);

        ChatClient.Builder builder = new ChatClient.Builder("YOUR_STREAM_API_KEY", application);
        checks.ObjectChecks.checkParameterNotNull(chatLogLevel, "level");
        builder.logLevel = chatLogLevel;
        builder.pluginFactories.add(attachmentPlugin);
        builder.notificationConfig = pluginConfig;
        builder.notificationHandler = networkMonitor;

        // An empty API key stops start-up with IllegalStateException before any client parts are
        // built.
        if (builder.apiKey.length() == 0) {
            String message = checks.ObjectChecks.concat("apiKey is not defined in ", ChatClient.Builder.class.getSimpleName());
            throw new IllegalStateException(message);
        }
        // Re-initialization is allowed but logged; the old client is replaced when the new one is
        // published.
        if (ChatClient.instance != null) {
            Log.e("Chat",
                    "[ERROR] You have just re-initialized ChatClient, old configuration has been overridden [ERROR]");
        }
        // Only a base URL containing "localhost" uses http and ws; every other host uses https and
        // wss.
        boolean isLocalhost = StringExtensions.containsDefault(builder.baseUrl, "localhost", false, 2);
        String httpScheme = isLocalhost ? "http" : "https";
        String wsScheme = isLocalhost ? "ws" : "wss";
        a0_2 lifecycle = n0_2.y.v;
        checks.ObjectChecks.checkExpressionNotNull(lifecycle, "get().lifecycle");
        String apiKey = builder.apiKey;
        String httpUrl = StringBuilders.appendLast(StringBuilders.start(httpScheme, "://"), builder.baseUrl, '/');
        // The CDN URL takes its scheme from the base URL's check, not from cdnUrl itself.
        String cdnHttpUrl = StringBuilders.appendLast(StringBuilders.start(httpScheme, "://"), builder.cdnUrl, '/');
        String wssUrl = StringBuilders.appendLast(StringBuilders.start(wsScheme, "://"), builder.baseUrl, '/');
        boolean warmUp = builder.warmUp;
        ChatLogLevel logLevel = builder.logLevel;
        LoggerConfig loggerConfig = new LoggerConfig(logLevel, null);
        boolean debugEnabled = builder.debugEnabled;
        ChatClientConfig clientConfig = new ChatClientConfig(apiKey, httpUrl, cdnHttpUrl, wssUrl, warmUp, loggerConfig, debugEnabled, false);

        // Replace the silent default logger once a log level other than NOTHING is configured
        LogFacade logFacade = LogFacade.INSTANCE;
        // A logger is replaced only while it is still the silent default, so a logger installed
        // earlier is kept.
        if (LogFacade.logger instanceof SilentLogger) {
            ChatLogLevel configuredLevel = builder.logLevel;
            if (configuredLevel != chatLogLevel) {
                LogFacade.validator = new LevelValidator(configuredLevel);
                LogOutput[] outputs = {new LogcatOutput(), new ForwardingLogOutput(null)};
                LogFacade.logger = new CompositeLogger(outputs);
            }
        }

        // Created once per process; later calls keep the first instance. Mode 0 opens
        // "toggle_storage" as private preferences.
        if (ToggleService.instance == null) {
            Context appContext = builder.appContext;
            checks.ObjectChecks.checkParameterNotNull(appContext, "appContext");
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("toggle_storage", 0);
            checks.ObjectChecks.checkExpressionNotNull(sharedPreferences, "sp");
            ToggleService.instance = new ToggleService(sharedPreferences, null);
        }

        Context context = builder.appContext;
        NotificationHandler notificationHandler = builder.notificationHandler;
        // A missing handler is rebuilt from the builder's context with the default channel intent
        // factory.
        if (notificationHandler == null) {
            checks.ObjectChecks.checkParameterNotNull(context, "context");
            NotificationHelper fallbackHelper = new NotificationHelper(context);
            ChannelIntentFactory fallbackIntentFactory = new ChannelIntentFactory(context);
            notificationHandler = sdkInt >= 23
                    ? new ModernNotificationHandler(context, fallbackIntentFactory, fallbackHelper)
                    : new LegacyNotificationHandler(context, fallbackIntentFactory, fallbackHelper);
        }
        NotificationConfig notificationConfig = builder.notificationConfig;
        Uploader uploader = builder.uploader;
        ChatModule module = new DefaultChatModule(context, clientConfig, notificationHandler, notificationConfig, null, uploader, null, lifecycle);
        ChatApi chatApi = (ChatApi) module.chatApi.getValue();
        StateService stateService = new StateService(chatApi);
        ChatApi api = (ChatApi) module.chatApi.getValue();
        ChatSocket socket = (ChatSocket) module.chatSocket.getValue();
        ChatNotifications notifications = (ChatNotifications) module.notifications.getValue();
        Uploader clientUploader = builder.uploader;
        UserScope userScope = module.userScope;
        UserStateStore userStateStore = (UserStateStore) module.userStateStore.getValue();
        Context deviceContext = builder.appContext;
        DeviceInfo deviceInfo = new DeviceInfo(deviceContext);
        ClientScope clientScope = module.clientScope;
        CoroutineScope coroutineScope = module.coroutineScope;
        TokenProvider tokenProvider = builder.tokenProvider;
        SyncManager syncManager = (SyncManager) module.syncManager.getValue();
        ChatClient chatClient = new ChatClient(clientConfig, api, socket, notifications, clientUploader, userScope,
                userStateStore, deviceInfo, clientScope, null, coroutineScope, tokenProvider, null, stateService,
                syncManager, lifecycle, 4608);
        ClientListeners clientListeners = chatClient.clientListeners;
        ClientInitListener initListener = new ClientInitListener(chatClient, builder);
        Objects.requireNonNull(clientListeners);
        // The init listener is added before the client is published, so it is registered by the
        // time ChatClient.instance points to this client.
        clientListeners.initListeners.add(initListener);
        ChatClient.Companion companion = ChatClient.Companion;
        ChatClient.instance = chatClient;
    }

    /**
     * Builds the VIEW intent that opens a message's channel. All three arguments must be non-null
     * Strings, or a cast or null check fails.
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
            checks.ObjectChecks.checkParameterNotNull(messageId, "messageId");
            checks.ObjectChecks.checkParameterNotNull(channelType, "channelType");
            checks.ObjectChecks.checkParameterNotNull(channelId, "channelId");

            // Only the channel id is logged; messageId is checked but not used in the link.
            Logger.INSTANCE.log(j_2.a("newMessageIntent: ", channelId));

            String uri = "exampleapp://app.example/channels/" + channelType + ':' + channelId;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            return intent;
        }
    }
}
