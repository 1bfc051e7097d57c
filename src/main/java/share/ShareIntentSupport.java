package share;

import android.content.Intent;

/**
 * The last step of building a share intent that carries no stream: no clip data, and no URI
 * permission grants left over from an earlier stream.
 */
public final class ShareIntentSupport {

    private ShareIntentSupport() {
    }

    public static void prepare(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    }
}
