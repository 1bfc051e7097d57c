/*
 * Feeds a fixed three-page ViewPager2 with fragments for one input style. Page 0 is media
 * attachments, page 1 the attachment page, and page 2 a chat-style page built from the style's
 * chatStyle. Each page class reads its style from a static field that createFragment sets just
 * before constructing it, so the assignment must come first. Since that field is shared by every
 * instance of the class, the last write wins.
 */
package app.pager;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import attachment.AttachmentPageFragment;

import chat.ChatStyle;

import chatpage.ChatStylePageFragment;

import input.InputStyle;

import attachment.media.MediaAttachmentController;

public final class StylePagerAdapter extends FragmentStateAdapter {

    public final InputStyle style;

    public StylePagerAdapter(Fragment fragment, InputStyle style) {
        super(fragment.k(), fragment.f0);

        this.style = style;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(style, "style");
                MediaAttachmentController.style = style;
                return new MediaAttachmentController();
            case 1:
                Intrinsics.checkNotNullParameter(style, "style");
                AttachmentPageFragment.style = style;
                return new AttachmentPageFragment();
            case 2:
                ChatStyle chatStyle = style.chatStyle;
                Intrinsics.checkNotNullParameter(chatStyle, "style");
                ChatStylePageFragment.style = chatStyle;
                return new ChatStylePageFragment();
        }
        // Any position outside 0 to 2 throws, which agrees with the item count of 3; the message
        // includes the position, for example "Can not create page for position 3".
        throw new IllegalArgumentException(Intrinsics.stringPlus("Can not create page for position ", position));
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
