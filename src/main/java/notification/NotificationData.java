/*
 * Immutable value holder for the fields used to build one notification. The constructor resolves
 * priority and app link from a defaults bit mask before storing them, so the stored values can
 * differ from the arguments; equals, hashCode and toString then cover all nine fields.
 */
package notification;

import androidx.core.app.NotificationCompat;

import java.util.Objects;

public final class NotificationData {
    public final int id;
    public final String bigImageUrl;
    public final String bigContentTitle;
    public final String summaryText;
    public final int priority;
    public final String contentTitle;
    public final String contentText;
    public final String channelId;
    public final String appLink;

    public NotificationData(int id, String bigImageUrl, String bigContentTitle, String summaryText, int priority,
            String contentTitle, String contentText, String channelId, String appLink, int defaults) {
        // Bits of defaults select the default priority and app link.
        int resolvedPriority = (defaults & 0x10) != 0 ? NotificationCompat.PRIORITY_DEFAULT : priority;
        // Example: defaults 0x110 sets both bits, giving PRIORITY_DEFAULT and a null appLink;
        // defaults 0 keeps both arguments unchanged. Other bits have no effect here.
        String resolvedAppLink = (defaults & 0x100) != 0 ? null : appLink;
        this.id = id;
        this.bigImageUrl = bigImageUrl;
        this.bigContentTitle = bigContentTitle;
        this.summaryText = summaryText;
        this.priority = resolvedPriority;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        this.channelId = channelId;
        this.appLink = resolvedAppLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null. Every string comparison goes through
        // Objects.equals, so a null field equals a null field.
        if (!(o instanceof NotificationData)) {
            return false;
        }
        NotificationData other = (NotificationData) o;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(bigImageUrl, other.bigImageUrl)) {
            return false;
        }
        if (!Objects.equals(bigContentTitle, other.bigContentTitle)) {
            return false;
        }
        if (!Objects.equals(summaryText, other.summaryText)) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (!Objects.equals(contentTitle, other.contentTitle)) {
            return false;
        }
        if (!Objects.equals(contentText, other.contentText)) {
            return false;
        }
        if (!Objects.equals(channelId, other.channelId)) {
            return false;
        }
        if (!Objects.equals(appLink, other.appLink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31; a null bigImageUrl, bigContentTitle,
        // summaryText or appLink counts as 0.
        int result = id * 31;
        result = (result + (bigImageUrl == null ? 0 : bigImageUrl.hashCode())) * 31;
        result = (result + (bigContentTitle == null ? 0 : bigContentTitle.hashCode())) * 31;
        // priority is added as a raw int between the summaryText and contentTitle steps.
        result = ((result + (summaryText == null ? 0 : summaryText.hashCode())) * 31 + priority) * 31;
        // contentTitle, contentText and channelId are dereferenced directly, so hashCode requires
        // them to be non-null even though equals accepts null there.
        result = (contentTitle.hashCode() + result) * 31;
        result = (contentText.hashCode() + result) * 31;
        result = (channelId.hashCode() + result) * 31;
        return result + (appLink != null ? appLink.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field by name, printing null fields as "null".
        return "NotificationData(id=" + id + ", bigImageUrl=" + bigImageUrl + ", bigContentTitle=" + bigContentTitle
                + ", summaryText=" + summaryText + ", priority=" + priority + ", contentTitle=" + contentTitle
                + ", contentText=" + contentText + ", channelId=" + channelId + ", appLink=" + appLink + ')';
    }
}
