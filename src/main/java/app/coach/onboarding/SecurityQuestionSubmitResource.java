/*
 * Submits a user's two security questions and answers as one network call. The questions and
 * answers are fixed at construction. The user's id and client id are read only when the call is
 * created, so the request carries whoever is logged in at that moment.
 */
package app.coach.onboarding;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

import io.re21.coach.api.payloads.user.SecurityQuestionPayload;
import io.re21.coach.vo.User;

import repository2.NetworkResource;

public final class SecurityQuestionSubmitResource extends NetworkResource {

	public final OnboardingDependencies onboardingDependencies;
	public final String firstQuestion;
	public final String firstAnswer;
	public final String secondQuestion;
	public final String secondAnswer;

	public SecurityQuestionSubmitResource(
			OnboardingDependencies onboardingDependencies,
			String firstQuestion,
			String firstAnswer,
			String secondQuestion,
			String secondAnswer,
			AppExecutors appExecutors) {
		super(appExecutors, null, 2);
		this.onboardingDependencies = onboardingDependencies;
		this.firstQuestion = firstQuestion;
		this.firstAnswer = firstAnswer;
		this.secondQuestion = secondQuestion;
		this.secondAnswer = secondAnswer;
	}

	@Override
	public LiveData createCall(Object trigger) {
		User authenticatedUser = onboardingDependencies.userHelper.requireLoggedInUser();

		return onboardingDependencies.onboardingRepository.submitSecurityQuestions(new SecurityQuestionPayload(
				authenticatedUser.getId(),
				authenticatedUser.getClientIdOrZero(),
				firstQuestion,
				firstAnswer,
				secondQuestion,
				secondAnswer));
	}
}
