/*
 * Backs a ViewPager with a list of views built in advance. Each page's key object is the View
 * itself: it is added to the container when the page is instantiated and removed when it is
 * destroyed, so isViewFromObject only compares references.
 */
package uni.UNIDF2211E.ui.book.read;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPAdapter extends PagerAdapter {
        public List<View> views;

        public ViewPAdapter(List<View> list) {
            this.views = list;
        }

        // 转换
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, so destroyItem must have removed it before this
            // position is instantiated again, or addView throws IllegalStateException.
            container.addView(views.get(position));
            return views.get(position);
        }

        // 销毁
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            //判断数组page是否存在
            if (views == null) {
                return 0;
            }
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Holds because instantiateItem returns the very view it added.
            return arg0 == arg1;
        }
    }
