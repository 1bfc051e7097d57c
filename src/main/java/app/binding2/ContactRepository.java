package app.binding2;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.vo.Resource;

/**
 * Binding adapter of the shimmer placeholders (the data-binding component's getContactRepository()):
 * the shimmer runs while a resource loads and is hidden once it has loaded or failed.
 */
public final class ContactRepository {
    public final void showShimmer(ShimmerFrameLayout shimmerFrameLayout, Resource<?> resource) {
        Intrinsics.checkNotNullParameter(shimmerFrameLayout, "<this>");
        // A null resource leaves the shimmer as it is.
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case LOADING:
                shimmerFrameLayout.showShimmer(true);
                break;
            case ERROR:
            case SUCCESS:
                shimmerFrameLayout.hideShimmer();
                break;
            default:
                break;
        }
    }
}
