package app.di;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The service component's supertypes: BaseEntryPoint (the generated-component marker and ServiceInjector, which
 * BaseFirebaseMessagingService casts the component to) and the service component type
 * ServiceComponentManager builds.
 */
public abstract class ServiceInjectorBase extends BaseEntryPoint implements ServiceComponent {
}
