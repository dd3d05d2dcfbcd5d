/*
 * Supplies ViewPager pages from a fixed list of drawables, one image page per entry.
 * instantiateItem inflates a row layout, sets that page's image, mirrors it left to right and adds
 * it to the container. The view it returns is also the page key, which isViewFromObject matches by
 * identity and destroyItem removes. getCount ties the page count to the array length.
 */
package d.c.a.tajweed.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansavia.calmqibla.R;

import androidx.viewpager.widget.PagerAdapter;

public class TajweedImagePagerAdapter extends PagerAdapter {
    /**
     * Forty drawable ids in page order, tajweed_2 through tajweed_41; position 0 shows tajweed_2.
     * Adding or removing an entry changes the page count with no other edit.
     */
    public int[] images = {
            R.drawable.tajweed_2,
            R.drawable.tajweed_3,
            R.drawable.tajweed_4,
            R.drawable.tajweed_5,
            R.drawable.tajweed_6,
            R.drawable.tajweed_7,
            R.drawable.tajweed_8,
            R.drawable.tajweed_9,
            R.drawable.tajweed_10,
            R.drawable.tajweed_11,
            R.drawable.tajweed_12,
            R.drawable.tajweed_13,
            R.drawable.tajweed_14,
            R.drawable.tajweed_15,
            R.drawable.tajweed_16,
            R.drawable.tajweed_17,
            R.drawable.tajweed_18,
            R.drawable.tajweed_19,
            R.drawable.tajweed_20,
            R.drawable.tajweed_21,
            R.drawable.tajweed_22,
            R.drawable.tajweed_23,
            R.drawable.tajweed_24,
            R.drawable.tajweed_25,
            R.drawable.tajweed_26,
            R.drawable.tajweed_27,
            R.drawable.tajweed_28,
            R.drawable.tajweed_29,
            R.drawable.tajweed_30,
            R.drawable.tajweed_31,
            R.drawable.tajweed_32,
            R.drawable.tajweed_33,
            R.drawable.tajweed_34,
            R.drawable.tajweed_35,
            R.drawable.tajweed_36,
            R.drawable.tajweed_37,
            R.drawable.tajweed_38,
            R.drawable.tajweed_39,
            R.drawable.tajweed_40,
            R.drawable.tajweed_41,
    };

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes every page is the LinearLayout root that instantiateItem returns; another root type
        // in the row layout would throw here.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // ViewPager only asks for positions below this count, so images[position] in
        // instantiateItem stays in range.
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false so the layout params come from the container while the view stays
        // detached; ViewPager expects the adapter to add the page itself, which happens a few
        // lines below.
        View myImageViewLayout = inflater.inflate(R.layout.taj_single_image_row, container, false);

        ImageView imageViewItem = myImageViewLayout.findViewById(R.id.imageview);
        imageViewItem.setImageResource(images[position]);
        // A 180 degree turn about the vertical axis shows each image flipped left to right.
        imageViewItem.setRotationY(180);

        container.addView(myImageViewLayout);


        // Returning the view itself, not the position, is what lets isViewFromObject and
        // destroyItem treat it as the page key.
        return myImageViewLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages match by identity, since instantiateItem returns the inflated view itself as the page key.
        return view == ((LinearLayout) object);
    }
}
