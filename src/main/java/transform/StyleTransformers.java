package transform;

import io.getstream.chat.android.ui.StyleTransformer;

import ui.reactions.ViewReactionsViewStyle;

/**
 * The transformers an app may set to change the chat views' styles after they are read from the
 * attributes; each leaves the style as it is until replaced.
 */
public final class StyleTransformers {
    public static final StyleTransformers INSTANCE = new StyleTransformers();

    public static StyleTransformer<ViewReactionsViewStyle> viewReactionsTransformer = style -> style;

    private StyleTransformers() {
    }
}
