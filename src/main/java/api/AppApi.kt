package api

import app.data.remote.ApiService

/**
 * The place lookups under the name the address resources use; the calls are those of [ApiService],
 * and one Retrofit object serves both names.
 */
interface AppApi : ApiService
