/*
 * Loads the list of security questions, serving the cached copy and going to the network only when
 * that copy is null or empty. A fetched list replaces the whole cache rather than merging into it.
 */
package app.coach.onboarding;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

import io.re21.coach.vo.SecurityQuestion;

import java.util.List;

import resource.NetworkBoundResource;

import responses.ApiResponse;

public final class SecurityQuestionsResource
		extends NetworkBoundResource {

	public final OnboardingDependencies repository;

	public SecurityQuestionsResource(OnboardingDependencies repository, AppExecutors appExecutors) {
		super(appExecutors, null, 2);
		this.repository = repository;
	}

	@Override
	public LiveData<ApiResponse<List<SecurityQuestion>>> createCall() {
		// The locale code is sent with the request only, and the cache stores one list without it,
		// so a non-empty cache is served as is.
		return this.repository.onboardingService.get()
				.getSecurityQuestions(this.repository.languageHelper.getLocaleCode());
	}

	@Override
	public LiveData<List<SecurityQuestion>> loadFromDb() {
		return repository.dispatcher.getAll();
	}

	@Override
	public boolean shouldFetch(Object item) {
		List questions = (List) item;
		return questions == null || questions.isEmpty();
	}

	@Override
	public void saveCallResult(Object item) {
		List<SecurityQuestion> cachedSecurityQuestions = (List) item;
		// A null result fails here before the cache is touched.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedSecurityQuestions, "item");
		repository.dispatcher.replaceAll(cachedSecurityQuestions);
	}
}
