package app.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under the name the onboarding Hilt base extends, with its context-listener registration
 * under the name that base calls; it hands on to ComponentActivity.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
