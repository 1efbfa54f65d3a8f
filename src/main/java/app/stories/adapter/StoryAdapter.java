/*
 * Renders each story as a list row showing its title over one of seventeen background drawables
 * picked by row position, in the same way as the category list. New rows are inflated and their
 * views looked up only when no view is offered for reuse; recycled rows take their views from the
 * holder stored in the tag.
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

import app.story.model.Story;
import studio.zenroro.in.fall.englishstories.R;

    public class StoryAdapter extends ArrayAdapter<Story> {

        /**
         * Used only to get the LayoutInflater for new rows.
         */
        public Context context;
        /**
         * Row layout for new rows; it must contain views with ids title and layout_item, or
         * getView fails when it uses them.
         */
        public int layoutResId;
        /**
         * getView reads titles from this list while the row count comes from ArrayAdapter, so both
         * must refer to the same rows or positions may run past this list's end.
         */
        public List<Story> items;

        public StoryAdapter(Context context, int layoutResID, List<Story> stories) {
            super(context, layoutResID, stories);
            this.context = context;
            this.layoutResId = layoutResID;
            this.items = stories;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StoryViewHolder storyViewHolder;
            View listItem = convertView;
            if(convertView == null) {
                storyViewHolder = new StoryViewHolder();
                // Passing parent with attachToRoot false gives the row its layout parameters
                // without adding it to the list, since the list adds rows itself.
                listItem = LayoutInflater.from(context).inflate(layoutResId, parent, false);
                storyViewHolder.titleView = listItem.findViewById(R.id.title);
                storyViewHolder.layoutItem = listItem.findViewById(R.id.layout_item);
                // Keeping the holder in the tag lets reused rows skip findViewById.
                listItem.setTag(storyViewHolder);
            } else {
                storyViewHolder = (StoryViewHolder) listItem.getTag();
            }
            // The background is set on every call because a reused row keeps its old background;
            // for example, position 35 gives 35 % 17 = 1 and gd2, and position 3 gives gd17.
            switch (position % 17) {
                case 0:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd1);
                    break;
                case 1:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd2);
                    break;
                case 2:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd3);
                    break;
                case 3:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd17);
                    break;
                case 4:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd4);
                    break;
                case 5:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd5);
                    break;
                case 6:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd6);
                    break;
                case 7:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd7);
                    break;
                case 8:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd8);
                    break;
                case 9:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd9);
                    break;
                case 10:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd10);
                    break;
                case 11:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd11);
                    break;
                case 12:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd12);
                    break;
                case 13:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd13);
                    break;
                case 14:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd14);
                    break;
                case 15:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd15);
                    break;
                case 16:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd16);
                    break;
                case 17:
                    storyViewHolder.layoutItem.setBackgroundResource(R.drawable.gd17);
                    break;
            }

            // Taken from the stored list rather than getItem, so it follows this field's contents.
            Story story = items.get(position);
            storyViewHolder.titleView.setText(story.title);
            return listItem;
        }

        public static class StoryViewHolder {
            public TextView titleView;
            public LinearLayout layoutItem;
        }
    }
