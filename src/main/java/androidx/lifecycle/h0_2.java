package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class h0_2 {
    
    /**
     * Never null after construction, and each instance gets its own HashMap.
     */
    public Map a;

    // Both variants start with an empty map
    public h0_2(int i) {
        if (i != 1) {
            a = new HashMap<>();
            return;
        }
        a = new HashMap<>();
    }

}
