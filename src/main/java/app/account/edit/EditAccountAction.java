package app.account.edit;

import io.re21.coach.api.payloads.user.UpdateUserProfilePayload;
import io.re21.coach.vo.Image;

import java.time.LocalDate;

/**
 * What the edit-account form asks its screen to do: open the date picker at a date, save a checked
 * profile, or change the avatar. Posted by the binding's clicks, handled by EditAccountActionHandler.
 */
public abstract class EditAccountAction {

    private EditAccountAction() {
    }

    /** Open the birth-date picker; date is the current one, or null when none is set. */
    public static final class DateChangedAction extends EditAccountAction {
        public final LocalDate date;

        public DateChangedAction(LocalDate date) {
            this.date = date;
        }
    }

    /** Save the profile the form has checked and gathered into payload. */
    public static final class SaveProfileAction extends EditAccountAction {
        public final UpdateUserProfilePayload payload;

        public SaveProfileAction(UpdateUserProfilePayload payload) {
            this.payload = payload;
        }
    }

    /** Offer the image choices; image is the current avatar, or null when there is none. */
    public static final class AvatarChangedAction extends EditAccountAction {
        public final Image image;

        public AvatarChangedAction(Image image) {
            this.image = image;
        }
    }
}
