/*
 * A no-argument Kotlin function object that hides the progress bar in the given link attachment
 * view's binding when invoked, then returns Unit.
 */
package attachment.link;

import android.widget.ProgressBar;

import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;

import kotlin.Unit;

/** Hides the progress bar of the link attachment view. */
public final class LinkAttachmentProgressHider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final LinkAttachmentView attachmentView;

    public LinkAttachmentProgressHider(LinkAttachmentView attachmentView) {
        super(0);
        this.attachmentView = attachmentView;
    }

    @Override
    public Object invoke() {
        ProgressBar progressBar = (ProgressBar) attachmentView.binding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 8 is View.GONE, so the bar is hidden and also stops taking layout space.
        progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }
}
