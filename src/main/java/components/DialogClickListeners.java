package components;

import android.content.DialogInterface;

/**
 * The dialog buttons that only close their dialog: "no thanks" of the version dialog and "cancel"
 * of the image source dialog. Stateless, so one instance each is shared.
 */
public final class DialogClickListeners implements DialogInterface.OnClickListener {
    public static final DialogClickListeners NO_THANKS = new DialogClickListeners();
    public static final DialogClickListeners CANCEL = new DialogClickListeners();

    private DialogClickListeners() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
