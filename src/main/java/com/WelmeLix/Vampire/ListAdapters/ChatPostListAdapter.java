/*
 * Binds a list of chat posts to rows inflated from the postslist layout, filling in the sender,
 * the message text and the post time for each position. The list given to the constructor is kept
 * and read by position in getView. Rows handed back by the list view are reused instead of being
 * inflated again.
 */
package com.WelmeLix.Vampire.ListAdapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.WelmeLix.Vampire.NetObjects.ChatPost;
import com.WelmeLix.VampiresFall.R;

import java.util.ArrayList;

public class ChatPostListAdapter extends ArrayAdapter<ChatPost> {

    /**
     * Initializes a new instance of the class.
     */
    public ChatPostListAdapter(Context context, int textViewResourceId, ArrayList<ChatPost> objects) {
        super(context, textViewResourceId, objects);
        // Keeps the same list object that the base adapter receives, so getView reads the entries
        // that the adapter counts.
        this.objects = objects;
    }

    /**
     * Returns a view at a specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Inflates only when the list view has no recycled row to offer; otherwise the old row's
        // text views are overwritten below.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.postslist, null);
        }

        ChatPost item = objects.get(position);
        if (item != null) {
            TextView from = (TextView) v.findViewById(R.id.postFrom);
            TextView message = (TextView) v.findViewById(R.id.postMessage);
            TextView time = (TextView) v.findViewById(R.id.postTime);

            if (from != null) {
                // Titles of two characters or fewer are treated as absent, and only the name is
                // shown.
                if (item.title == null || item.title == "" || item.title.length() <= 2) {
                    from.setText(item.name);
                } else {
                    String nameWithTitle = "[" + item.title + "] " + item.name;
                    // Only titles that begin with one of these prefixes are coloured; any other
                    // title is shown as plain text in its brackets.
                    if (nameWithTitle.startsWith("[Developer") || nameWithTitle.startsWith("[Admin") || nameWithTitle.startsWith("[Moderator") || nameWithTitle.startsWith("[Staff") || nameWithTitle.startsWith("[Blood G")) {
                        Spannable WordtoSpan = new SpannableString(nameWithTitle);
                        // The span runs from index 1 to title length plus 1, so for title "Admin"
                        // in "[Admin] Bob" it colours indices 1 to 5, the title word itself, and
                        // leaves the brackets and the name in the default colour.
                        WordtoSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.titlered)), 1, item.title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        from.setText(WordtoSpan);
                    } else {
                        from.setText(nameWithTitle);
                    }
                }
            }
            if (message != null) message.setText(item.message);
            // The time text comes from toLocaleString, so its format depends on the device locale.
            if (time != null) time.setText(item.postTime.toLocaleString());
        }

        return v;
    }
    private ArrayList<ChatPost> objects;
}
