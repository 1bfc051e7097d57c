/*
 * Robolectric tests of two paging RemoteMediators run against a StubServer. Each load goes through
 * the Retrofit API that NetworkModule builds and writes rows and page keys into a Room database
 * that DatabaseModule builds. setUp has to run in a set order: start the server, point the base
 * URL at it, build Retrofit, log in for a coach, store that login, then build the API and the
 * database. tearDown releases the database and the server. One helper builds a PagingState from
 * rows already loaded, and another waits for a LiveData API answer by running the main looper.
 */
package app.search.paging

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.test.core.app.ApplicationProvider
import app.api.ClientSearchApi
import app.api.NetworkModule
import app.cache.room.DatabaseModule
import app.contact.ContactRemoteMediator
import app.prefs.PreferencesModule
import io.re21.coach.api.payloads.authenticaiton.LogInPayload
import io.re21.coach.common.data.cache.Re21RoomDb
import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import io.re21.coach.features.search.domain.model.SearchQuery
import io.re21.coach.stub.StubServer
import io.re21.coach.vo.State
import io.re21.coach.vo.User
import io.re21.coach.vo.UserConnection
import io.re21.coach.vo.UserConnectionStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import responses.ApiResponse
import responses.ApiSuccessResponse

/**
 * The paged lists the search and contacts screens show: the filter terms the mediators send, and
 * the page keys they keep beside the cached rows.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemotePagingTest {
    private lateinit var server: StubServer
    private lateinit var db: Re21RoomDb
    private lateinit var api: ClientSearchApi
    private lateinit var coach: User

    @Before
    fun setUp() {
        server = StubServer().start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = PreferencesModule.provideSharedPreferences(context)
        // The base URL goes into prefs before provideBaseUrl reads it from the same prefs, so the
        // Retrofit built next talks to the stub server.
        NetworkModule.setBaseUrl(context, prefs, server.url())
        val store = PreferencesModule.providePreferencesStore(context)
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideBaseUrl(context, prefs), NetworkModule.provideOkHttpClient(store, null), NetworkModule.provideGson()
        )
        // await runs the main looper until the LiveData answers. If the answer is not a success,
        // the cast throws ClassCastException and setUp fails.
        coach = (await(NetworkModule.provideAuthService(retrofit).logIn(LogInPayload("959420000001", "1234"))) as ApiSuccessResponse).body
        // onLoggedIn is a suspending call, so runBlocking waits for it to finish before any test
        // starts.
        runBlocking { store.onLoggedIn(coach) }
        api = NetworkModule.provideClientSearchApi(retrofit)
        db = DatabaseModule.provideDatabase(context)
    }

    @After
    fun tearDown() {
        // setUp creates a new database and server for every test, so both are released here.
        db.close()
        server.stop()
    }

    @Test
    fun clientSearchSendsTheFilterTermsAndKeepsPageKeys() = runBlocking {
        // Region 1 with DFL level 2 to 3: only Ko Aung Min (township 1, level 2) matches.
        val query = SearchQuery("", State(1), null, 2, 3)
        // The mediator writes through a transaction runner on the same db the assertions read, so
        // whatever it commits is visible below.
        val mediator = ClientRemoteMediator(query, api, db, DatabaseModule.provideTransactionRunner(db))

        // An empty list gives a PagingState with no pages, which is what a first REFRESH sees.
        val first = mediator.load(LoadType.REFRESH, state<ClientSearchResultItem>(emptyList()))
        assertTrue(first is MediatorResult.Success && !first.endOfPaginationReached)
        val cached = db.clientSearchResultDao().getById(2)
        assertNotNull(cached)
        // Row 2 must carry exactly the string buildQueryString gives for this query. Row 3 falls
        // outside the filter and must not be cached.
        assertEquals(query.buildQueryString(), cached!!.query)
        assertNull(db.clientSearchResultDao().getById(3))
        val keys = db.remoteKeysDao().getByClientId(2)!!
        // After the first page, row 2's keys are prevKey null and nextKey 2. The APPEND below
        // starts from this state.
        assertNull(keys.prevKey)
        assertEquals(2, keys.nextKey)

        // The next page is empty, which ends the list.
        val next = mediator.load(LoadType.APPEND, state(listOf(cached)))
        // The second page comes back empty, so the mediator must report endOfPaginationReached as
        // true.
        assertTrue(next is MediatorResult.Success && next.endOfPaginationReached)
    }

    @Test
    fun contactsAreListedByStatus() = runBlocking {
        // This mediator is built for Accepted connections only. Connection 1 must be stored and
        // connection 2 must not.
        val mediator = ContactRemoteMediator(coach, UserConnectionStatus.Accepted, api, db, DatabaseModule.provideTransactionRunner(db))

        val result = mediator.load(LoadType.REFRESH, state<UserConnection>(emptyList()))
        assertTrue(result is MediatorResult.Success)
        assertEquals(UserConnectionStatus.Accepted, db.userConnectionDao().getById(1)!!.status)
        assertNull(db.userConnectionDao().getById(2))
        // Connections keep their page keys in a separate table of their own, and nextKey is 2
        // after the first page.
        assertEquals(2, db.userConnectionRemoteKeysDao().getByConnectionId(1)!!.nextKey)
    }

    /**
     * The PagingState holds a single page with the loaded rows, or no pages when the list is
     * empty. anchorPosition is null, pageSize is 20 and there are no leading placeholders.
     */
    private fun <T : Any> state(loaded: List<T>) = PagingState(
        if (loaded.isEmpty()) emptyList() else listOf(PagingSource.LoadResult.Page<Int, T>(loaded, null, null)),
        null, PagingConfig(20), 0
    )

    /** The answer of a LiveData call; the main looper runs until it arrives. */
    private fun <T> await(call: LiveData<ApiResponse<T>>): ApiResponse<T> {
        // The observer below sets answer when the LiveData emits a value.
        var answer: ApiResponse<T>? = null
        call.observeForever { answer = it }
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so posted values get delivered, then sleeps 10 ms so
        // background work can move on. The loop gives up after 10 seconds.
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If nothing arrived before the deadline, answer is still null and the !! throws
        // NullPointerException.
        return answer!!
    }
}
