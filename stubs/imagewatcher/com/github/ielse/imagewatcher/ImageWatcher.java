// Stand-in for ImageWatcher (com.github.ielse.imagewatcher): the members this app calls.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Full-screen pager of the given pictures, loaded through the Loader; a tap closes it. */
public class ImageWatcher extends FrameLayout {
    private final ViewPager mPager;
    private final List<Uri> mUrls = new ArrayList<>();
    private Loader mLoader;
    private IndexProvider mIndexProvider;
    private View mIndexView;
    private OnPictureLongPressListener mLongPressListener;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndexProvider != null) mIndexProvider.onPageChanged(ImageWatcher.this, position, mUrls);
            }
        });
    }

    public void setLoader(Loader loader) {
        mLoader = loader;
    }

    public void setIndexProvider(IndexProvider indexProvider) {
        mIndexProvider = indexProvider;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        mLongPressListener = listener;
    }

    /** Shows urls, starting at the one whose key in mapping belongs to the clicked view. */
    public void show(ImageView clicked, SparseArray<ImageView> mapping, List<Uri> urls) {
        mUrls.clear();
        mUrls.addAll(urls);
        int index = mapping.indexOfValue(clicked);
        int position = index < 0 ? 0 : mapping.keyAt(index);
        if (mIndexProvider != null && mIndexView == null) {
            mIndexView = mIndexProvider.initialView(getContext());
            if (mIndexView != null) addView(mIndexView);
        }
        mPager.setAdapter(new Pages());
        setVisibility(VISIBLE);
        if (mPager.getCurrentItem() != position) {
            mPager.setCurrentItem(position, false);
        } else if (mIndexProvider != null) {
            mIndexProvider.onPageChanged(this, position, mUrls);
        }
    }

    private void close() {
        setVisibility(GONE);
        mPager.setAdapter(null);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final Uri uri = mUrls.get(position);
            // A tap only hides the pager and drops its adapter, with no exit animation back to the
            // clicked thumbnail, and the pages here have no pinch zoom; the library's ImageWatcher
            // animates its pictures in and out and lets them be zoomed.
            image.setOnClickListener(v -> close());
            image.setOnLongClickListener(v -> {
                if (mLongPressListener != null) mLongPressListener.onPictureLongPress(image, uri, position);
                return mLongPressListener != null;
            });
            container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mLoader != null) {
                mLoader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (placeholder != null) image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        image.setImageDrawable(errorDrawable);
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }
}
