/*
 * Inflates the titles layout without attaching it to the container, reads the shared profile from
 * the application object, and returns the root view cast to LinearLayout.
 */
package com.WelmeLix.VampiresFall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TitlesFragment extends Fragment {
    private Profile profile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragm_titles, container, false);

        profile = ((VampiresFall) this.getActivity().getApplicationContext()).getPf();

        return (LinearLayout) view;
    }

}
