/*
 * Value type for the three text styles of a message preview: sender, body and time. Equality, hash
 * and text form all use exactly those three fields, so instances with equal styles are
 * interchangeable.
 */
package chat.style;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import typography.TextStyleSpec;

public final class MessagePreviewStyle {

   public final TextStyleSpec messageSenderTextStyle;

   public final TextStyleSpec messageTextStyle;

   public final TextStyleSpec messageTimeTextStyle;

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof MessagePreviewStyle)) {
         return false;
      } else {
         MessagePreviewStyle messagePreviewStyle = (MessagePreviewStyle)object;
         // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's
         // equals; fields are checked sender, body, then time, stopping at the first mismatch.
         if(!Intrinsics.areEqual(this.messageSenderTextStyle, messagePreviewStyle.messageSenderTextStyle)) {
            return false;
         } else if(!Intrinsics.areEqual(this.messageTextStyle, messagePreviewStyle.messageTextStyle)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.messageTimeTextStyle, messagePreviewStyle.messageTimeTextStyle)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The sender hash times 31 is folded with the body style by StringBuilders.accumulate using
      // factor 31, then the time hash is added; the sender and time styles are dereferenced
      // directly, so a null there throws NullPointerException.
      return this.messageTimeTextStyle.hashCode() + StringBuilders.accumulate(this.messageTextStyle, this.messageSenderTextStyle.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MessagePreviewStyle(messageSenderTextStyle=");
      builder.append(this.messageSenderTextStyle);
      builder.append(", messageTextStyle=");
      builder.append(this.messageTextStyle);
      builder.append(", messageTimeTextStyle=");
      builder.append(this.messageTimeTextStyle);
      builder.append(')');
      return builder.toString();
   }

   public MessagePreviewStyle(TextStyleSpec messageSenderTextStyle, TextStyleSpec messageTextStyle, TextStyleSpec messageTimeTextStyle) {
      this.messageSenderTextStyle = messageSenderTextStyle;
      this.messageTextStyle = messageTextStyle;
      this.messageTimeTextStyle = messageTimeTextStyle;
   }
}
