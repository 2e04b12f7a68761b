/*
 * Shows a pager of zoomable images under a title bar. onCreate inflates the layout, binds the
 * annotated fields with ButterKnife, turns on dark status-bar icons and installs PhotoPagerAdapter
 * on the HackyViewPager. The adapter pages through a fixed array of image addresses, building a
 * new PhotoView for each page and loading the image into it with Picasso.
 */
package com.tellenia.fvmm.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.TestBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.view.HackyViewPager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {

    /**
     * These annotated fields are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.view_pager)
    HackyViewPager viewPager;

    private List<TestBean> testBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must follow setContentView, because the lookups search the inflated layout and throw if
        // an id is missing.
        ButterKnife.bind(this);

        // Reads the current flags and ORs in the light-status-bar bit, so flags set elsewhere are
        // kept; this flag only takes effect on API 23 and above.
        int ui = getWindow().getDecorView().getSystemUiVisibility();
        ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(ui);

        viewPager.setAdapter(new PhotoPagerAdapter());
    }

    /**
     * Static, so it holds no reference to the activity; each page takes its context from the
     * container instead.
     */
    static class PhotoPagerAdapter extends PagerAdapter {

        /**
         * getCount returns this array's length, so the array alone decides how many pages exist
         * and which image each position shows.
         */
        private static final String[] imageUrls = {"https://img11.360buyimg.com/n1/s450x450_jfs/t1/88152/4/2001/292425/5dc8fb29E8f46dd18/9becfb45be911595.jpg",
                "https://img11.360buyimg.com/n1/s450x450_jfs/t1/88152/4/2001/292425/5dc8fb29E8f46dd18/9becfb45be911595.jpg",
                "https://img11.360buyimg.com/n1/s450x450_jfs/t1/88152/4/2001/292425/5dc8fb29E8f46dd18/9becfb45be911595.jpg",
                "https://img11.360buyimg.com/n1/s450x450_jfs/t1/88152/4/2001/292425/5dc8fb29E8f46dd18/9becfb45be911595.jpg",
                "https://img11.360buyimg.com/n1/s450x450_jfs/t1/88152/4/2001/292425/5dc8fb29E8f46dd18/9becfb45be911595.jpg"};


        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the page view itself as the key object, which isViewFromObject and
            // destroyItem depend on.
            return createPhotoView(container, position);
        }

        public View createPhotoView(ViewGroup container, int position) {
            // A fresh PhotoView is built on every call, with no reuse of old pages. Picasso loads
            // asynchronously, so the view is added empty and shows the image once it arrives.
            PhotoView photoView = new PhotoView(container.getContext());
            Picasso.with(container.getContext()).load(imageUrls[position]).into(photoView);
            // ViewPager expects instantiateItem to attach the page to the container itself, so
            // skipping this leaves the page blank.
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the view returned by instantiateItem, so the cast always holds.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because the key object and the page view are the same
            // instance.
            return view == object;
        }
    }
}
