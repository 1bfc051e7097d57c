/*
 * Shows media attachments as RecyclerView rows, each with a thumbnail, a selection mark and
 * overlay, and, for videos, a logo and a length label. onCreateViewHolder inflates one layout and
 * wraps its five child views in a binding. onBindViewHolder fills a MediaViewHolder from the
 * attachment at that position and from the ChatStyle. setAttachmentSelected sets one item's
 * selected flag and asks for that row to be redrawn. Positions come from the attachments list, so
 * every change to it must be followed by the matching notify call.
 */
package attachment.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import attachment.input.ChatStyle;

import androidx.viewbinding.ViewBindings;

import clicklisteners.ActionClickListener;

import app.crop.CropImageLoader;

import androidx.core.content.ContextCompat;

import databinding.AttachmentMediaItemBinding;

import io.re21.coach.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.LayoutInflaterProvider;

import model.Attachment2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAttachmentAdapter extends RecyclerView.Adapter {
    public final ChatStyle style;
    /**
     * Starts empty and is read here only by position and by equality lookup; getItemCount reports
     * its size.
     */
    public final List<Attachment2> attachments;
    /**
     * Kept so that each MediaViewHolder created receives the same callback.
     */
    public final Function1<Attachment2, Unit> onAttachmentSelected;

    public MediaAttachmentAdapter(ChatStyle style, Function1<? super Attachment2, Unit> onAttachmentSelected) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.style = style;
        this.onAttachmentSelected = (Function1<Attachment2, Unit>) onAttachmentSelected;
        this.attachments = new ArrayList<Attachment2>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        final View view = LayoutInflaterProvider.from(parent).inflate(R.layout.stream_ui_item_attachment_media, parent, false);
        // Each lookup records its id so that a missing child can be reported by name
        int missingId = R.id.mediaThumbnailImageView;
        final ImageView mediaThumbnailImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mediaThumbnailImageView);
        if (mediaThumbnailImageView != null) {
            missingId = R.id.selectionMarkImageView;
            final ImageView selectionMarkImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.selectionMarkImageView);
            if (selectionMarkImageView != null) {
                missingId = R.id.selectionOverlayView;
                final View selectionOverlayView = ViewBindings.findChildViewById(view, R.id.selectionOverlayView);
                if (selectionOverlayView != null) {
                    missingId = R.id.videoLengthTextView;
                    final TextView videoLengthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.videoLengthTextView);
                    if (videoLengthTextView != null) {
                        missingId = R.id.videoLogoImageView;
                        final ImageView videoLogoImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.videoLogoImageView);
                        if (videoLogoImageView != null) {
                            // The binding is built only when all five lookups succeed, and the
                            // inflated root must be a ConstraintLayout or the cast throws.
                            final AttachmentMediaItemBinding binding = new AttachmentMediaItemBinding((ConstraintLayout) view,
                                    mediaThumbnailImageView, selectionMarkImageView, selectionOverlayView,
                                    videoLengthTextView, videoLogoImageView);
                            return new MediaViewHolder(binding, this.onAttachmentSelected, this.style);
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. missingId then holds the first id that was not found, and
        // its resource name goes into the NullPointerException message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // position must be inside the list; a stale position throws IndexOutOfBoundsException.
        final Attachment2 attachment = this.attachments.get(position);
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // The holder keeps the attachment it last showed, and each bind replaces it.
        mediaViewHolder.attachment = attachment;
        if (Intrinsics.areEqual(attachment.type, "video")) {
            final ImageView mediaThumbnailImageView = mediaViewHolder.binding.mediaThumbnailImageView;
            // Videos load their thumbnail from the URL with a placeholder and get a white-smoke
            // background. Other types use the else branch, whose background colour 0 is fully
            // transparent.
            CropImageLoader.loadUriImage$default(mediaThumbnailImageView, attachment.url, R.drawable.stream_ui_placeholder, null, null, null, 28);
            mediaViewHolder.binding.mediaThumbnailImageView.setBackgroundColor(ContextCompat.getColor(mediaViewHolder.itemView.getContext(), R.color.stream_ui_white_smoke));
        }
        else {
            final ImageView mediaThumbnailImageView = mediaViewHolder.binding.mediaThumbnailImageView;
            CropImageLoader.loadImageOrDefault$default(mediaThumbnailImageView, attachment.url, null, null, null, null, 30);
            mediaViewHolder.binding.mediaThumbnailImageView.setBackgroundColor(0);
        }
        final ImageView selectionMarkImageView = mediaViewHolder.binding.selectionMarkImageView;
        // Mark and overlay both follow the selected flag, so a recycled row never keeps the
        // previous item's selection look.
        selectionMarkImageView.setVisibility(attachment.selected ? View.VISIBLE : View.GONE);
        final View selectionOverlayView = mediaViewHolder.binding.selectionOverlayView;
        selectionOverlayView.setVisibility(attachment.selected ? View.VISIBLE : View.GONE);
        if (Intrinsics.areEqual(attachment.type, "video")) {
            final View videoLengthView = mediaViewHolder.binding.videoLengthTextView;
            // Whether the length label and the logo show comes from the style flags, not from the
            // attachment.
            videoLengthView.setVisibility(mediaViewHolder.style.videoLengthVisible ? View.VISIBLE : View.GONE);
            final ImageView videoLogoImageView = mediaViewHolder.binding.videoLogoImageView;
            videoLogoImageView.setVisibility(mediaViewHolder.style.videoLogoVisible ? View.VISIBLE : View.GONE);
            mediaViewHolder.binding.videoLogoImageView.setImageDrawable(mediaViewHolder.style.videoLogoDrawable);
            final TextView videoLengthTextView = mediaViewHolder.binding.videoLengthTextView;
            Intrinsics.checkNotNullExpressionValue(videoLengthTextView, "binding.videoLengthTextView");
            o.n(videoLengthTextView, mediaViewHolder.style.videoLengthTextAppearance);
            final TextView videoLengthLabel = mediaViewHolder.binding.videoLengthTextView;
            final long duration = attachment.duration;
            final Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Duration in seconds shown as hh:mm:ss
            final Object[] args = Arrays.copyOf(new Object[] { duration / 3600L, duration % 3600L / 60L, duration % 60L }, 3);
            final String format = String.format(locale, "%02d:%02d:%02d", args);
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            videoLengthLabel.setText(format);
        }
        else {
            // Non-video rows hide both video views and clear the text, so a holder reused from a
            // video row shows no old length.
            final View videoLengthView = mediaViewHolder.binding.videoLengthTextView;
            videoLengthView.setVisibility(View.GONE);
            final ImageView videoLogoImageView = mediaViewHolder.binding.videoLogoImageView;
            videoLogoImageView.setVisibility(View.GONE);
            mediaViewHolder.binding.videoLengthTextView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return this.attachments.size();
    }

    /**
     * Holds one row's binding, the selection callback and style it was created with, and the
     * attachment most recently bound to it.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_MEDIA = 0;
        public final AttachmentMediaItemBinding binding;
        public final Function1<Attachment2, Unit> onAttachmentSelected;
        public final ChatStyle style;
        public Attachment2 attachment;

        public MediaViewHolder(AttachmentMediaItemBinding binding, Function1<? super Attachment2, Unit> onAttachmentSelected, ChatStyle style) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(onAttachmentSelected, "onAttachmentSelected");
            Intrinsics.checkNotNullParameter(style, "style");
            this.binding = binding;
            this.onAttachmentSelected = (Function1<Attachment2, Unit>) onAttachmentSelected;
            this.style = style;
            // The click listener is given the holder itself, so it is set once per holder here
            // rather than on each bind.
            binding.root.setOnClickListener(new ActionClickListener(this, 8));
        }
    }

    /**
     * indexOf finds the first element equal to the argument, and the flag is set on that stored
     * element, which may be a different object from the one passed. An attachment not in the list
     * changes nothing; otherwise only the matched row is redrawn.
     */
    public final void setAttachmentSelected(Attachment2 attachment, final boolean selected) {
        final int index = this.attachments.indexOf(attachment);
        if (index != -1) {
            this.attachments.get(index).selected = selected;
            this.notifyItemChanged(index);
        }
    }

}
