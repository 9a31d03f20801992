package lanrirex.newhope;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

public class adaptarina extends PagerAdapter {
    private Context context;

    public adaptarina(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Pages are indexed into the titles array, so a count above that array's length throws in
        // instantiateItem.
        return splisha.L;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's object is its own TextView, so identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView text = new TextView(context);
        text.setText(context.getResources().getStringArray(R.array.titles)[position]);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(24);
        container.addView(text);
        return text;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
