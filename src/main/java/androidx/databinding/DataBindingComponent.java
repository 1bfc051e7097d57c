package androidx.databinding;

import app.binding2.ContactRepository;
import app.binding2.DateBindingAdapter;
import app.binding2.DropdownBindings;
import app.binding2.ImageViewBindings;
import app.binding2.TextViewBindings;
import app.binding2.ViewBindings;

/**
 * The binding adapters the layouts call through a component. The getters carry the names that
 * app.di.ServiceScopedComponentImpl gives them; the bindings reach them under the shorter names
 * below, which hand on to the same getters.
 */
public interface DataBindingComponent {

    ViewBindings getProfileRepository();

    TextViewBindings getNotificationRepository();

    DateBindingAdapter getAuthRepository();

    DropdownBindings getChatRepository();

    ContactRepository getContactRepository();

    ImageViewBindings getCoachRepository();

    default ViewBindings getViewBindings() {
        return getProfileRepository();
    }

    default ViewBindings a() {
        return getProfileRepository();
    }

    default TextViewBindings getEditTextBindings() {
        return getNotificationRepository();
    }

    default TextViewBindings b() {
        return getNotificationRepository();
    }

    default DateBindingAdapter c() {
        return getAuthRepository();
    }

    default DropdownBindings d() {
        return getChatRepository();
    }

    default DropdownBindings getTextInputLayoutBindings() {
        return getChatRepository();
    }

    default ContactRepository e() {
        return getContactRepository();
    }

    default ImageViewBindings f() {
        return getCoachRepository();
    }

    default ImageViewBindings getImageViewBindings() {
        return getCoachRepository();
    }
}
