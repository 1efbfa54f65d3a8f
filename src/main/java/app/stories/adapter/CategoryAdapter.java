/*
 * Renders each category as a list row showing its name over one of seventeen background drawables
 * picked by row position. A row view is inflated and its child views looked up only when the list
 * offers nothing to recycle; otherwise the holder kept in the view's tag supplies them.
 */
package app.stories.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.story.model.Category;
import studio.zenroro.in.fall.englishstories.R;

public class CategoryAdapter extends ArrayAdapter<Category> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public Context context;
    /**
     * Row layout inflated for each new row; it must contain views with ids name and layout_item,
     * or getView fails when it uses them.
     */
    public int layoutResId;

    public CategoryAdapter(Context context, int layoutResID, List<Category> categories) {
        super(context, layoutResID, categories);
        this.context = context;
        layoutResId = layoutResID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder categoryViewHolder;
        View listItem = convertView;
        if(convertView == null) {
            categoryViewHolder = new CategoryViewHolder();
            // Passing parent with attachToRoot false gives the row layout parameters from the list
            // without adding it, since the list adds rows itself.
            listItem = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            categoryViewHolder.nameView = listItem.findViewById(R.id.name);
            categoryViewHolder.layoutItem = listItem.findViewById(R.id.layout_item);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            listItem.setTag(categoryViewHolder);
        } else {
            // Recycled views come from rows this method inflated, so the tag holds a
            // CategoryViewHolder.
            categoryViewHolder = (CategoryViewHolder) listItem.getTag();
        }
        // The background is set on every call because a recycled row keeps the previous row's
        // drawable. Backgrounds repeat every seventeen rows: position 20 gives 20 % 17 = 3 and
        // gd17, and position 17 gives 0 and gd1.
        switch (position % 17) {
            case 0:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd1);
                break;
            case 1:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd2);
                break;
            case 2:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd3);
                break;
            case 3:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd17);
                break;
            case 4:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd4);
                break;
            case 5:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd5);
                break;
            case 6:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd6);
                break;
            case 7:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd7);
                break;
            case 8:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd8);
                break;
            case 9:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd9);
                break;
            case 10:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd10);
                break;
            case 11:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd11);
                break;
            case 12:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd12);
                break;
            case 13:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd13);
                break;
            case 14:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd14);
                break;
            case 15:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd15);
                break;
            case 16:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd16);
                break;
            case 17:
                categoryViewHolder.layoutItem.setBackgroundResource(R.drawable.gd17);
                break;
        }

        // Reads the category from the list handed to the constructor, through ArrayAdapter.
        Category category = getItem(position);
        categoryViewHolder.nameView.setText(category.name);
        return listItem;
    }

    public static class CategoryViewHolder {
        public TextView nameView;
        public LinearLayout layoutItem;
    }
}
