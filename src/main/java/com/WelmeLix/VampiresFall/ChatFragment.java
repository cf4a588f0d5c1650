/*
 * Shows a community screen with two lists, player chat posts and developer news, and a radio group
 * picks which one is visible. getChatMessages shows a cancellable progress dialog, disables the
 * refresh button and sends a fetch command in a background task; the reply callback re-enables the
 * button and fills the list for the checked tab. Posting runs through newPostDialog, which signs
 * with the profile name read in onResume, and sendPostToServer, whose reply either shows a ban
 * notice or triggers a reload. Both lists share m_parts and m_adapter, which are replaced by each
 * successful reply.
 */
package com.WelmeLix.VampiresFall;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.WelmeLix.Rpg.Dialogs.SimpleDialog;
import com.WelmeLix.Vampire.AsyncTasks.SendCommandToServerTask;
import com.WelmeLix.Vampire.Helpers.TutorialHelper;
import com.WelmeLix.Vampire.ListAdapters.ChatPostListAdapter;
import com.WelmeLix.Vampire.NetCommands.BaseCommand;
import com.WelmeLix.Vampire.NetCommands.GetChatCommand;
import com.WelmeLix.Vampire.NetCommands.GetDevNewsCommand;
import com.WelmeLix.Vampire.NetCommands.SendChatPostCommand;
import com.WelmeLix.Vampire.NetCommands.SendFeedbackCommand;
import com.WelmeLix.Vampire.NetObjects.ChatPost;

import java.util.ArrayList;

public class ChatFragment extends Fragment {
	private View contentView;
	private ListView postsList;
	private ListView devNewsList;
	
    private ChatPostListAdapter m_adapter;
    /**
     * Starts empty, so neither list shows rows before the first reply; each successful fetch, for
     * either tab, replaces it with a new list.
     */
    private ArrayList<ChatPost> m_parts = new ArrayList<ChatPost>();
    
    private Button contactDevsButton;
    private Button updatePostsButton;
    private Button newPostButton;
    private RadioGroup radioGroup;
    
    /** Loading dialog shown while data is fetched from the server. */
    private ProgressDialog progressDialog;
    
    /**
     * Placeholder kept until onResume reads a saved name; newPostDialog compares against this
     * exact string to warn that no multiplayer name is registered.
     */
    private String lastPlayedProfile = "[No name]";
    /**
     * Sent as the author id with chat posts and feedback; stays 0 when no profile id is saved.
     */
    private int lastPlayedProfileID = 0;
	
	public ChatFragment() {
	    // Empty constructor required for fragment subclasses
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View view = inflater.inflate(R.layout.fragm_chat, container, false);
	    
	    devNewsList = (ListView) view.findViewById(R.id.listDev);
	    postsList = (ListView) view.findViewById(R.id.listCommunity);
	    
	    // Tapping a post opens the new-post dialog prefilled with its author, e.g. "Player1: ";
	    // rows whose item or name is null do nothing.
	    postsList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				ChatPost item = (ChatPost) parent.getItemAtPosition(position);
				
				if(item != null && item.name != null)
				{
					newPostDialog(item.name + ": ");
				}
			}
		});
	    
	    contactDevsButton = (Button) view.findViewById(R.id.contactDevsButton);
	    updatePostsButton = (Button) view.findViewById(R.id.updatePostsButton);
	    newPostButton = (Button) view.findViewById(R.id.newPostButton);
	    
	    contactDevsButton.setOnClickListener(new ContactDevsButtonListener());
	    updatePostsButton.setOnClickListener(new UpdatePostsButtonListener());
	    newPostButton.setOnClickListener(new NewPostButtonListener());
	    
	    radioGroup = (RadioGroup) view.findViewById(R.id.radio_chatgroup);
	    radioGroup.setOnCheckedChangeListener(new RadioButtonListener());

	    // Loads whichever tab is checked in the layout at creation, because the radio listener
	    // only reacts to later changes.
	    getChatMessages();
	    
	    return (LinearLayout) view;
	}
	
	/** Retrieves chat posts or developer news, depending on the selected radio button. */
	private void getChatMessages()
	{
		// Cancelling only closes the dialog; the request keeps running and its reply still fills
		// the list.
		progressDialog = ProgressDialog.show(getActivity(), "Vampire's Fall", "Loading data...", true, true, new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dismissDialog();
			}
		});
		
		// Turned back on only inside a reply callback, so repeated refresh taps cannot queue
		// overlapping loads.
		updatePostsButton.setEnabled(false);
		
		BaseCommand c;
		
		// The checked button id chooses the command, and if neither tab is checked no request is
		// sent.
		if(radioGroup.getCheckedRadioButtonId() == R.id.radio_chat)
		{
			c = new GetChatCommand();
			SendCommandToServerTask server = new SendCommandToServerTask(new SendCommandToServerTask.PostExec()
			{
				@Override
				public void postExec(BaseCommand resCommand) {
					// A reply that arrives after the screen was left has no activity to show it in.
					if (getActivity() == null)
						return;
					dismissDialog();
					updatePostsButton.setEnabled(true);
					
					if(resCommand != null)
					{
						GetChatCommand getChatCommand = (GetChatCommand)resCommand;
						
						if(getChatCommand != null && getChatCommand.posts != null)
						{
							// Wraps the reply's posts in a new ArrayList before handing it to the
							// adapter.
							ArrayList<ChatPost> posts = new ArrayList<ChatPost>(getChatCommand.posts);
							
							m_parts = posts;
							m_adapter = new ChatPostListAdapter(getActivity(), R.layout.postslist, m_parts);
							postsList.setAdapter(m_adapter);
							
							//check for tutorial:
							TutorialHelper helper = new TutorialHelper();
							// The community tutorial check runs only after chat posts load, never
							// for the news tab.
							helper.checkIfHasDoneTutorial("noprofile", "Community info", getActivity());
						}
					}
				}
			});
			
			server.execute(c);
		}
		else if(radioGroup.getCheckedRadioButtonId() == R.id.radio_news)
		{
			c = new GetDevNewsCommand();
			SendCommandToServerTask server = new SendCommandToServerTask(new SendCommandToServerTask.PostExec()
			{
				@Override
				public void postExec(BaseCommand resCommand) {
					// A reply that arrives after the screen was left has no activity to show it in.
					if (getActivity() == null)
						return;
					dismissDialog();
					updatePostsButton.setEnabled(true);
					
					if(resCommand != null)
					{
						GetDevNewsCommand getDevNewsCommand = (GetDevNewsCommand)resCommand;
						
						if(getDevNewsCommand != null && getDevNewsCommand.posts != null)
						{
							ArrayList<ChatPost> posts = new ArrayList<ChatPost>(getDevNewsCommand.posts);
							
							// Shares the same fields as the chat tab, so whichever reply arrives
							// last owns m_parts and m_adapter.
							m_parts = posts;
							m_adapter = new ChatPostListAdapter(getActivity(), R.layout.postslist, m_parts);
							devNewsList.setAdapter(m_adapter);
						}
					}
				}
			});
			
			server.execute(c);
		}
	}
	
	private void newPostDialog(String prefix)
	{
		String title = "The post will be signed with (" + lastPlayedProfile + ").";
		
		// Only the title changes for an unregistered player; the Send button is still offered.
		if(lastPlayedProfile.equals("[No name]"))
		{
			title = "You haven't registered a multiplayer name yet! Main menu -> Multiplayer.";
		}
		
		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
		alert.setTitle(title);
		final EditText input = new EditText(getActivity());
		input.setText(prefix);
		// Puts the cursor after the prefix, e.g. "Player1: " has length 9, so the cursor sits at 9
		// and typing continues the reply.
		input.setSelection(prefix.length());
		alert.setView(input);
		
		alert.setPositiveButton("Send", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String value = input.getText().toString().trim();
				sendPostToServer(value);
				
				// Shown right after the request is queued, before the server answers or reports a
				// ban.
				Toast.makeText(getActivity(), "Post sent!", Toast.LENGTH_SHORT).show();
			}
		});

		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		
		alert.show();
	}
	
    @Override
    public void onResume() {
        super.onResume();
        
        // Rereads the profile from the "vfall_extra.txt" preferences on every resume, so a name
        // registered on another screen is used by the next post.
        SharedPreferences settings = getActivity().getSharedPreferences("vfall_extra.txt", 0);
        lastPlayedProfile = settings.getString("lastPlayedProfile", "[No name]");
        lastPlayedProfileID = settings.getInt("lastPlayedProfileID", 0);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        System.gc();
    }
	
	private void sendFeedbackToServer(String message, String email)
	{
		BaseCommand c = new SendFeedbackCommand(lastPlayedProfileID, message, email);
		// The null callback means the reply, if any, is never inspected.
		SendCommandToServerTask server = new SendCommandToServerTask((SendCommandToServerTask.PostExec)null);
		server.execute(c);
	}
	
	private void sendPostToServer(String message)
	{
		// Posts under lastPlayedProfileID as read at the last onResume.
		BaseCommand c = new SendChatPostCommand(lastPlayedProfileID, message);
		SendCommandToServerTask server = new SendCommandToServerTask(new SendCommandToServerTask.PostExec()
		{
			@Override
			public void postExec(BaseCommand resCommand) {
				if (getActivity() == null)
					return;
				SendChatPostCommand sendChatPostCommand = (SendChatPostCommand) resCommand;
				
				if(sendChatPostCommand != null)
				{
					// A ban in the reply shows its end time and reason instead of reloading;
					// otherwise getChatMessages refetches whichever tab is checked, so the new
					// post appears if the chat tab is open.
					if(sendChatPostCommand.ban != null)
					{
						SimpleDialog sd = new SimpleDialog();
						sd.initDialog(getActivity(), "You are banned until " + sendChatPostCommand.ban.postTime.toLocaleString() + ". Reason: " + sendChatPostCommand.ban.message);
						sd.showDialog();
					}
					else
					{
						getChatMessages();
					}
				}
			}
		});
		server.execute(c);
	}
	
	private class ContactDevsButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			SimpleDialog sd = new SimpleDialog();
			// Only shows a message; nothing is sent to the server.
			sd.initDialog(getActivity(), "Please email us at contact@studio.example.");
			sd.showDialog();
		}
	}
	
	private class UpdatePostsButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			getChatMessages();
		}
	}
	
	private class NewPostButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			newPostDialog("");
		}
	}
	
	/** Called when the selected radio button changes; switches the visible list and reloads it.
	 */
	class RadioButtonListener implements RadioGroup.OnCheckedChangeListener
	{
	    @Override
	    public void onCheckedChanged(RadioGroup group, int checkedId) {
	        // A tab change swaps visibility and reloads only when a progress dialog exists and is
	        // not showing; a change made while a load is in progress is ignored, leaving the
	        // previous list visible.
	        if(group.getCheckedRadioButtonId() == R.id.radio_chat && progressDialog != null && !progressDialog.isShowing())
	        {
	        	devNewsList.setVisibility(View.INVISIBLE);
	    	    postsList.setVisibility(View.VISIBLE);
	    	    
	            getChatMessages();
	        }
	        else if(group.getCheckedRadioButtonId() == R.id.radio_news && progressDialog != null && !progressDialog.isShowing())
	        {
	        	postsList.setVisibility(View.INVISIBLE);
	    	    devNewsList.setVisibility(View.VISIBLE);
	    	    
	            getChatMessages();
	        }
	    }
	}
	
	private void dismissDialog()
	{
		// Both the cancel listener and every reply callback call this, so it checks for null and
		// for an already dismissed dialog.
		if(progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}
}
