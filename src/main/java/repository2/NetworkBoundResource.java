package repository2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.AppExecutors;

import io.re21.coach.vo.Resource;

import java.util.Objects;

import kotlin.Unit;

import responses.ApiResponse;

/**
 * A resource read from the local cache and refreshed from the server: the result starts loading
 * (with the cached data), the call is made when shouldFetch says so, the answer is saved on the disk
 * executor and the cache is then published as success; an error is published with the cached data.
 * A resource without a cache (loadFromDb not overridden) publishes the saved answer itself.
 *
 * The work starts when the result is first observed, so a subclass's constructor has set its
 * fields before createCall runs. The result goes by three names: result, liveData and asLiveData().
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    public final AppExecutors appExecutors;

    public final MediatorLiveData<Resource<ResultType>> result;

    public final LiveData<Resource<ResultType>> liveData;

    /** The cache of a resource without one: the last answer saved, null until then. */
    public final MutableLiveData<ResultType> savedResponse = new MutableLiveData<>(null);

    private boolean started;

    public NetworkBoundResource(AppExecutors appExecutors) {
        this(appExecutors, null, 0);
    }

    /** The form the Java resources call; the last two arguments are unused. */
    public NetworkBoundResource(AppExecutors appExecutors, Object unused, int mask) {
        this.appExecutors = appExecutors;
        this.result = new MediatorLiveData<Resource<ResultType>>() {
            @Override
            protected void onActive() {
                super.onActive();
                start();
            }
        };
        this.liveData = this.result;
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    private void start() {
        if (started) {
            return;
        }
        started = true;
        result.setValue(Resource.Companion.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        if (dbSource == savedResponse) {
            fetchFromNetwork(dbSource);
            return;
        }
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, new ResultObserver(this, 1));
            }
        });
    }

    public final void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // The cached data shows while the call runs.
        result.addSource(dbSource, new ResourceObserver(this, 0));
        result.addSource(apiResponse, new ApiResponseObserver(this, apiResponse, dbSource));
    }

    public final void setResult(Resource<ResultType> newValue) {
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    /** The same as setResult. */
    public final void setValue(Resource<ResultType> newValue) {
        setResult(newValue);
    }

    /** Runs on the disk executor after saveCallResult: a resource without a cache keeps the answer. */
    public void onSaved(RequestType item) {
        savedResponse.postValue((ResultType) item);
    }

    public LiveData<ApiResponse<RequestType>> createCall() {
        return createCall(Unit.INSTANCE);
    }

    /** The form the Java resources override; the argument is Unit. */
    public LiveData<ApiResponse<RequestType>> createCall(Object unit) {
        throw new UnsupportedOperationException("createCall is not overridden");
    }

    public void saveCallResult(RequestType item) {
    }

    public boolean shouldFetch(ResultType data) {
        return true;
    }

    public LiveData<ResultType> loadFromDb() {
        return savedResponse;
    }
}
