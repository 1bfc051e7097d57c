package app.api

import android.content.Context
import android.content.SharedPreferences
import api.AppApi
import api.DflLevelService
import app.auth2.HttpLogger
import app.data.remote.ApiService
import app.events.ExcludeAnnotatedFieldStrategy
import app.events.LiveDataCallAdapterFactory
import app.events.MessageLogger
import app.prefs.PreferencesStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.re21.coach.R
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.NrcTownshipRemoteDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.OnboardingService
import java.time.LocalDate

/**
 * Builds the server connection: the Gson the models need, the OkHttp client that signs calls with
 * the stored bearer token, Retrofit and the service interfaces. Plain static methods, called by the
 * app's component.
 */
object NetworkModule {

    /**
     * The server's address: the override stored under R.string.setting_key_api_base_url in [prefs]
     * when there is one, else R.string.api_base_url.
     */
    @JvmStatic
    fun provideBaseUrl(context: Context, prefs: SharedPreferences): String =
        prefs.getString(context.getString(R.string.setting_key_api_base_url), null)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.api_base_url)

    /** Points the app at another server (tests and the start command use it); takes effect for services built later. */
    @JvmStatic
    fun setBaseUrl(context: Context, prefs: SharedPreferences, baseUrl: String) {
        prefs.edit().putString(context.getString(R.string.setting_key_api_base_url), baseUrl).commit()
    }

    @JvmStatic
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter().nullSafe())
        .setExclusionStrategies(ExcludeAnnotatedFieldStrategy())
        .create()

    /**
     * Every call carries "Authorization: Bearer <personal access token>" once a user is signed in.
     * With a [logger], request and response lines are logged through it.
     */
    @JvmStatic
    fun provideOkHttpClient(preferences: PreferencesStore, logger: MessageLogger?): OkHttpClient {
        val builder = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val token = preferences.getPersonalAccessToken()
            val request = chain.request()
            chain.proceed(
                if (token.isEmpty() || request.header("Authorization") != null) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        })
        if (logger != null) {
            builder.addInterceptor(HttpLoggingInterceptor(HttpLogger(logger)).setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        return builder.build()
    }

    @JvmStatic
    fun provideRetrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()

    @JvmStatic
    fun provideAuthService(retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

    @JvmStatic
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    @JvmStatic
    fun provideOnboardingService(retrofit: Retrofit): OnboardingService = retrofit.create(OnboardingService::class.java)

    @JvmStatic
    fun provideClientSearchApi(retrofit: Retrofit): ClientSearchApi = retrofit.create(ClientSearchApi::class.java)

    @JvmStatic
    fun provideDflLevelService(retrofit: Retrofit): DflLevelService = retrofit.create(DflLevelService::class.java)

    /** One object for both names of the place lookups. */
    @JvmStatic
    fun provideAppApi(retrofit: Retrofit): AppApi = retrofit.create(AppApi::class.java)

    @JvmStatic
    fun provideApiService(appApi: AppApi): ApiService = appApi

    @JvmStatic
    fun provideNrcTownshipRemoteDataSource(retrofit: Retrofit): NrcTownshipRemoteDataSource =
        retrofit.create(NrcTownshipRemoteDataSource::class.java)

    /** Dates of birth travel as "yyyy-MM-dd". */
    private class LocalDateAdapter : TypeAdapter<LocalDate>() {
        override fun write(out: JsonWriter, value: LocalDate) {
            out.value(value.toString())
        }

        override fun read(reader: JsonReader): LocalDate? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val text = reader.nextString()
            return if (text.isBlank()) null else LocalDate.parse(text.take(10))
        }
    }
}
