package app.di;

import hilt.GeneratedComponent;
import hilt.viewmodel.FragmentViewModelFactories;

/**
 * Fragment-level component that exposes the fragment ViewModel factory entry point.
 */
public abstract class BaseFragmentComponent implements FragmentViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
