package repository2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import auth.OrganizationRepository;
import app.di.AppExecutors;
import io.re21.coach.vo.Resource;
import java.util.Objects;
import responses.ApiResponse;

/**
 * A network-only call whose MediatorLiveData result starts as loading and is replaced by one
 * success or error.
 */
public abstract class NetworkResource<ParamType, ResponseType> {

    public final MediatorLiveData<Resource<ResponseType>> result;
    public final AppExecutors appExecutors;


    public NetworkResource(AppExecutors appExec, OrganizationRepository organizationRepository, int ignored) {
        this.appExecutors = appExec;
        result = new MediatorLiveData<>();
        // setValue is synchronous, so this constructor must run on the main thread.
        result.setValue(Resource.Companion.loading(null));
        liveData = result;
        appExec.mainExecutor.execute(this::start);
    }

    /** The result, under the other names the screens read it by. */
    public final LiveData<Resource<ResponseType>> liveData;

    public LiveData<Resource<ResponseType>> asLiveData() {
        return result;
    }

    /** Makes the call; the constructor posts it, so a subclass has set its fields by then. */
    public final void start() {
        // createCall() runs in start(), after the subclass constructor has set its fields
        final ParamType param = null;
        LiveData<ApiResponse<ResponseType>> apiResponse = createCall(param);

        result.addSource(apiResponse, new ResponseObserver<>(this, apiResponse, param));
    }

    public abstract LiveData<ApiResponse<ResponseType>> createCall(ParamType param);

    /**
     * By default the response is not stored.
     */
    public void saveCallResult(ResponseType data) {
    }

    public final void setResult(Resource<? extends ResponseType> newValue) {
        // A result equal to the current one is skipped, so observers get no duplicate emission.
        if (!Objects.equals(result.getValue(), newValue)) {
            this.result.setValue((Resource<ResponseType>) newValue);
        }
    }
}
