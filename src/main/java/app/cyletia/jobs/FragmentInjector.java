/*
 * Injection entry point: the generated component is cast to it so it can inject a
 * CyleTiaDialogFragment.
 */
package app.cyletia.jobs;

public interface FragmentInjector {

    void inject(CyleTiaDialogFragment fragment);

}
