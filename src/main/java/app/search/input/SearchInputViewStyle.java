/*
 * Holds colours, drawables, hint text and sizes for the search input as an immutable value.
 * equals, hashCode and toString each walk all nine fields in constructor order.
 */
package app.search.input;

import android.graphics.drawable.Drawable;
import strings.StringBuilders;


import kotlin.jvm.internal.Intrinsics;



public final class SearchInputViewStyle {
    public final int textColor;
    public final int hintColor;
    public final Drawable searchIconDrawable;
    public final Drawable clearInputDrawable;
    public final Drawable backgroundDrawable;
    public final int containerBackgroundColor;
    public final String hintText;
    public final int textSize;
    public final int searchInputHeight;

    public SearchInputViewStyle(int textColor, int hintColor, Drawable searchIconDrawable, Drawable clearInputDrawable, Drawable backgroundDrawable, int containerBackgroundColor, String hintText, int textSize, int searchInputHeight) {
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.searchIconDrawable = searchIconDrawable;
        this.clearInputDrawable = clearInputDrawable;
        this.backgroundDrawable = backgroundDrawable;
        this.containerBackgroundColor = containerBackgroundColor;
        this.hintText = hintText;
        this.textSize = textSize;
        this.searchInputHeight = searchInputHeight;
    }

    @Override
    public boolean equals(Object other) {
        // Two styles are equal only when every field matches. Ints compare by value, while the
        // drawables and hint text go through the null-safe areEqual, so two null drawables count
        // as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchInputViewStyle)) {
            return false;
        }
        SearchInputViewStyle style = (SearchInputViewStyle) other;
        return this.textColor == style.textColor && this.hintColor == style.hintColor && Intrinsics.areEqual(this.searchIconDrawable, style.searchIconDrawable) && Intrinsics.areEqual(this.clearInputDrawable, style.clearInputDrawable) && Intrinsics.areEqual(this.backgroundDrawable, style.backgroundDrawable) && this.containerBackgroundColor == style.containerBackgroundColor && Intrinsics.areEqual(this.hintText, style.hintText) && this.textSize == style.textSize && this.searchInputHeight == style.searchInputHeight;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with a factor of 31 between steps. It starts from
        // textColor times 31 plus hintColor: a textColor of 1 and a hintColor of 2 give 33, which
        // is multiplied by 31 to 1023 before searchIconDrawable is combined in. Colours and sizes
        // enter as plain ints, while the drawables and hint text go through
        // StringBuilders.combine.
        return ((StringBuilders.combine(this.hintText, (StringBuilders.combine(this.backgroundDrawable, StringBuilders.combine(this.clearInputDrawable, StringBuilders.combine(this.searchIconDrawable, ((this.textColor * 31) + this.hintColor) * 31, 31), 31), 31) + this.containerBackgroundColor) * 31, 31) + this.textSize) * 31) + this.searchInputHeight;
    }

    @Override
    public String toString() {
        // Prints each field as name=value in the same order, finishing with searchInputHeight and
        // the ')' passed to appendLast.
        StringBuilder builder = new StringBuilder("SearchInputViewStyle(textColor=");
        builder.append(this.textColor);
        builder.append(", hintColor=");
        builder.append(this.hintColor);
        builder.append(", searchIconDrawable=");
        builder.append(this.searchIconDrawable);
        builder.append(", clearInputDrawable=");
        builder.append(this.clearInputDrawable);
        builder.append(", backgroundDrawable=");
        builder.append(this.backgroundDrawable);
        builder.append(", containerBackgroundColor=");
        builder.append(this.containerBackgroundColor);
        builder.append(", hintText=");
        builder.append(this.hintText);
        builder.append(", textSize=");
        builder.append(this.textSize);
        builder.append(", searchInputHeight=");
        return StringBuilders.appendLast(builder, this.searchInputHeight, ')');
    }
}
