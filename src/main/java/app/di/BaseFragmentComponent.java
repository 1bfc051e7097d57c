package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component that exposes the fragment ViewModel factory entry point.
 */
public abstract class BaseFragmentComponent implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
