/*
 * Shows two areas that each open the Jobs activity, passing "jobs" or "crime" under the "show" key
 * to pick its list. Both listeners share one Intent and set the key on every tap.
 */
package com.syvedex.purposegame;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class JobsFragment extends Fragment {
    private static final String TAG = "JobsFragment";


    LinearLayout jobs,criminals;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jobs, container, false);



        // Built once per view; putExtra replaces the previous "show" value, so the most recent tap
        // decides what is sent.
        final Intent intent = new Intent(getContext(), Jobs.class);

        jobs = (LinearLayout) view.findViewById(R.id.Jobs_lay);
        criminals = (LinearLayout) view.findViewById(R.id.Crime_lay);

        jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "jobs");
                startActivity(intent);
            }
        });
        criminals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "crime");
                startActivity(intent);
            }
        });



        return view;
    }

}
