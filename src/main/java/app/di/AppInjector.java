package app.di;

import io.re21.coach.Re21App;

/**
 * HiltAppBase casts its generated component to this type and calls it once in onCreate.
 */
public interface AppInjector {
	/*
	 * Injects dependencies into the given application.
	 */
	public void injectApp(Re21App app);
}
