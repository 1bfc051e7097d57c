/*
 * Supplies a ViewPager2 with one ImageFragment per image URL, handing every page the same click
 * callback.
 */
package imagepreview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public final class ImagePagerAdapter extends FragmentStateAdapter {

    public final List<String> images;
    public final Function0<Unit> imageClickListener;

    public ImagePagerAdapter(w_2 host, List<String> images, Function0<Unit> imageClickListener) {
        super(host.C(), host.t);
        this.images = images;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to images.size() - 1 because getItemCount returns the list size;
        // for example, three URLs give pages 0, 1 and 2.
        String imageUrl = images.get(position);
        Function0<Unit> imageClickListener = this.imageClickListener;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageClickListener, "imageClickListener");
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        // The URL travels in a Bundle under the key image_url, while the callback is set directly
        // on the fragment's field because a Function0 is not put in the bundle.
        bundle.putString("image_url", imageUrl);
        fragment.i0(bundle);
        fragment.imageClickListener = imageClickListener;
        return fragment;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
